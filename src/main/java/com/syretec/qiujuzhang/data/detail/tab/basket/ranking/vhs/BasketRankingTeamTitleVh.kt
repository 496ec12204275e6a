/*
 * Binds a BasketRankingTeamTitle by showing its title in league_name. The presenter adds these
 * titles before every group except the first. Null data clears the text.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import basket.ranking.vh.BasketRankingTeamTitle

class BasketRankingTeamTitleVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<BasketRankingTeamTitle>(
    context,
    parent,
    R.layout.basket_ranking_team_title_layout
) {
    override fun onBind(data: BasketRankingTeamTitle?, position: Int) {
        containerView.findViewById<TextView>(R.id.league_name).text = data?.title
    }
}
