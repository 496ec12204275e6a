/*
 * Hosts MatchScoreFilterFragment under a fixed title. The companion fields hold the match manager
 * and the list filter as static state, which stays in place across activity instances until it is
 * reassigned.
 */
package com.syretec.qiujuzhang.match.filter

import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.match.list.manager.BaseMatchManager
import com.syretec.qiujuzhang.match.list.manager.MatchListFilter

class MatchScoreFilterActivity : BusinessSimpleActivity() {

    override fun createFragment(): Fragment {
        return MatchScoreFilterFragment()
    }

    override fun getPageTitle(): String {
        return "赛事筛选"
    }

    companion object {
        var mDataHandler: BaseMatchManager? = null

        var mFilterManager: MatchListFilter? = null
    }

}
