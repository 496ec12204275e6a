/*
 * Shows the tournament name as a section title, and a null item clears the text.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LeagueRankCommonTitleVh(val context: Context,parent: ViewGroup): BaseVh<LeagueRankCommonTitle>(
    context,parent,R.layout.league_rank_common_title_vh_layout
) {
    override fun onBind(data: LeagueRankCommonTitle?, position: Int) {
        containerView.findViewById<TextView>(R.id.leagueRankTournamentView).text = data?.tournamentName
    }
}
