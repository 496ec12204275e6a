/*
 * Binds a collapsible group header with three parts. A label is chosen from the group type, and an
 * arrow's rotation shows the fold state. A debounced click toggles the fold state and reports the
 * item to its click callback.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RankingCategoryLeagueVh(val context: Context, parent: ViewGroup) :
    BaseVh<RankingCategoryItem>(context, parent, R.layout.ranking_league_vh_layout) {
    override fun onBind(data: RankingCategoryItem?, position: Int) {
        data?.also {
            // Type "1" shows full match and "2" shows home. Any other value, null included, shows
            // away.
            containerView.findViewById<TextView>(R.id.ranking_category_name).text = when (data.groupNameType) {
                "1" -> "全场"
                "2" -> "主场"
                else -> "客场"
            }
            if (!data.fold) {
                containerView.findViewById<ImageView>(R.id.ranking_category_arrow).rotation = 90f
            } else {
                containerView.findViewById<ImageView>(R.id.ranking_category_arrow).rotation = 0f
            }
            // The toggle runs before the callback, so the callback already sees the new fold
            // state.
            ClickUtils.applyGlobalDebouncing(containerView.findViewById<LinearLayout>(R.id.ranking_category_group)) {
                data.switchFoldStatus()
                data.click(data)
            }
        }
    }
}
