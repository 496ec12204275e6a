/*
 * Binds a league section header whose jump text opens AllGoodLeagueActivity for the expert's uid,
 * nick and sportId.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.tips.page.AllGoodLeagueActivity

class ExpertHomeTournamentTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<ExpertHomeTournamentTitle>(
        context, parent,
        R.layout.expert_home_tournament_title_vh_layout
    ) {
    override fun onBind(data: ExpertHomeTournamentTitle?, position: Int) {
        // The values are read at click time from the data captured at bind; a null data passes
        // null for all three.
        containerView.findViewById<TextView>(R.id.expert_home_league_jump).setIntervalClickListener {
            AllGoodLeagueActivity.launch(context, data?.uid, data?.nick, data?.sportId)
        }
    }
}
