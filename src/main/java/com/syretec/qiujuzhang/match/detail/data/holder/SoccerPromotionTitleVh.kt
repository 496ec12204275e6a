/*
 * Binds a title row whose leagueTeamRankComplete text, when tapped, opens LeagueDetailActivity on
 * the "schedule" tab for the row's tournament and season.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity

class SoccerPromotionTitleVh(val context: Context, parent: ViewGroup) : BaseVh<PromotionTitleItem>(context, parent, R.layout.soccer_promotion_title_vh_layout) {
    override fun onBind(data: PromotionTitleItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.leagueTeamRankComplete).setIntervalClickListener {
            // data is read inside the click lambda, so a null item or null ids reach launch as
            // null instead of blocking the click.
            LeagueDetailActivity.launch(context,data?.tournamentId,data?.seasonId,"schedule")
        }
    }
}
