/*
 * Groups into one configuration object the issue lists for each football and basketball play type,
 * the jump targets, and the odds company lists for both sports.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

/**
 * Every list and jump_info may be null, so callers must check each one before use.
 */
@Keep
class MatchIssueConfig {

    /**
     * 足球竞彩
     */
    var football_jc_issue: MutableList<MatchIssueModel>? = null

    /**
     * 足球北单
     */
    var football_bd_issue: MutableList<MatchIssueModel>? = null

    /**
     * 足球混合
     */
    var football_issue: MutableList<MatchIssueModel>? = null

    /**
     * 足球足彩
     */
    var football_zc_issue: MutableList<MatchIssueModel>? = null

    /**
     * 篮球竞彩
     */
    var basketball_jc_issue: MutableList<MatchIssueModel>? = null

    /**
     * 篮球混合
     */
    var basketball_issue: MutableList<MatchIssueModel>? = null

    var jump_info:MatchJumpModel ?= null

    /**
     * 足球赔率公司
     */
    var football_book:MutableList<MatchCompanyModel> ?= null

    /**
     * 篮球赔率公司
     */
    var basketball_book:MutableList<MatchCompanyModel> ?= null

}
