/*
 * Shows a team logo and a title line made by joining the team name and its rank. Either part is
 * left out when it is null or empty. The logo URI is passed as given.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LeagueRankTeamTitleVh(val context: Context,parent: ViewGroup): BaseVh<LeagueRankTeamTitle>(
    context,parent,R.layout.league_rank_team_title_vh_layout
) {
    override fun onBind(data: LeagueRankTeamTitle?, position: Int) {
        containerView.findViewById<SimpleDraweeView>(R.id.leagueRankTeamTitleLogo).setImageURI(data?.url)
        val buffer = StringBuffer()
        // No separator is added, so teamName "Team" with mRank "5" shows "Team5", and only the
        // name shows when the rank is empty.
        if(data?.teamName?.isNotEmpty()?:false) {
            buffer.append(data?.teamName?:"")
        }
        if(data?.mRank?.isNotEmpty()?:false) {
            buffer.append(data?.mRank?:"")
        }
        containerView.findViewById<TextView>(R.id.leagueRankTeamTitleView).text = buffer.toString()
    }
}
