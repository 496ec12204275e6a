/*
 * Holds one in-memory MatchIssueConfig and exposes its football and basketball issue lists, book
 * lists and jump info through null-safe getters. setIssueData must run first. Until then every
 * getter returns null, and a getter also returns null for any field the config leaves null. Each
 * set replaces the whole config.
 */
package match.state

import com.syretec.qiujuzhang.match.list.model.MatchCompanyModel
import com.syretec.qiujuzhang.match.list.model.MatchIssueConfig
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchJumpModel

object MatchIssueCache {
    val instance get() = this


    private var issueConfig: MatchIssueConfig? = null

    fun setIssueData(issue: MatchIssueConfig) {
        issueConfig = issue
    }

    fun getMIssue(): MatchIssueConfig? {
        return issueConfig
    }

    /**
     * JvmName gives these Kotlin properties different JVM getter names. Without it, mIssue would
     * compile to getMIssue() and clash with the function of the same name; the other three
     * properties would clash the same way.
     */
    val mIssue @JvmName("mIssueValue") get() = getMIssue()
    val footballJump @JvmName("footballJumpValue") get() = getFootballJump()
    val footballBookList @JvmName("footballBookListValue") get() = getFootballBookList()
    val basketballBookList @JvmName("basketballBookListValue") get() = getBasketballBookList()

    /**
     * Every getter reads the current config on each call, so a later setIssueData changes what
     * callers see. A returned list is whatever the config holds and is not copied here.
     */
    fun getFootballIssue(): List<MatchIssueModel>? {
        return issueConfig?.football_issue
    }

    fun getFootballJump(): MatchJumpModel? {
        return issueConfig?.jump_info
    }

    fun getFootballBookList(): List<MatchCompanyModel>? {
        return issueConfig?.football_book
    }

    /**
     * The Zc, Jc and Bd lists are separate config fields, read independently of football_issue.
     */
    fun getFootballZcIssue(): List<MatchIssueModel>? {
        return issueConfig?.football_zc_issue
    }

    fun getFootballJcIssue(): List<MatchIssueModel>? {
        return issueConfig?.football_jc_issue
    }

    fun getFootballBdIssue(): List<MatchIssueModel>? {
        return issueConfig?.football_bd_issue
    }

    fun getBasketballBookList(): List<MatchCompanyModel>? {
        return issueConfig?.basketball_book
    }

    fun getBasketballIssue(): List<MatchIssueModel>? {
        return issueConfig?.basketball_issue
    }

    fun getBasketballJcIssue(): List<MatchIssueModel>? {
        return issueConfig?.basketball_jc_issue
    }

}
