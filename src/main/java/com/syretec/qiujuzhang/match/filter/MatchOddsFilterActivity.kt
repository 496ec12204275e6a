/*
 * Hosts MatchOddsFilterFragment and picks the page title from the filter type. The companion
 * fields carry the fragment's inputs and output: the match manager with the odds maps, the filter
 * type, and the list filter that receives the chosen pan values.
 */
package com.syretec.qiujuzhang.match.filter

import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.match.list.manager.BaseMatchManager
import com.syretec.qiujuzhang.match.list.manager.MatchListFilter
import com.syretec.qiujuzhang.match.list.model.MatchFilterType
import secret.SecretKeyHolder

class MatchOddsFilterActivity : BusinessSimpleActivity() {
    override fun getPageTitle(): String {
        // Any other type, including null, gives an empty title.
        return when (mFilterType) {
            // Falls back to an empty title when the model or this field is null.
            MatchFilterType.FILTER_LET -> SecretKeyHolder.secretModel?.let_goal_filter ?: ""
            MatchFilterType.FILTER_TL -> "进球数筛选"
            else -> ""
        }
    }

    override fun createFragment(): Fragment {
        return MatchOddsFilterFragment()
    }

    /**
     * These fields are static, so they keep their last values after the activity closes and must
     * be set before the fragment builds its views.
     */
    companion object {
        var mDataHandler: BaseMatchManager? = null
        var mFilterType: MatchFilterType? = null

        var  mFilterManager : MatchListFilter? = null
    }
}
