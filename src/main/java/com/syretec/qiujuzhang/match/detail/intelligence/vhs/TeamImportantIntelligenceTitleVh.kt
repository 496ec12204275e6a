/*
 * Binds the title row that lets the user switch between home and away team intelligence. The
 * button receives both team names and the current selection. Its callback first writes the new
 * choice back onto the data item, then passes it to onIntelligenceSelected. Nothing is bound when
 * data is null.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.intelligence.views.TeamIntelligenceSwitchBtn

class TeamImportantIntelligenceTitleVh(context: Context, parent: ViewGroup) :
    BaseVh<TeamImportantIntelligenceTitle>(
        context,
        parent,
        R.layout.team_important_intelligence_title
    ) {
    override fun onBind(data: TeamImportantIntelligenceTitle?, position: Int) {
        data?.run {
            containerView.findViewById<TeamIntelligenceSwitchBtn>(R.id.team_intelligence_switch_btn)
                .initTeamSelected(this.homeTeamName, this.awayTeamName, this.homeSelected){
                    // Stores the choice on the data item, so the next bind of this item gives the
                    // same selection back to initTeamSelected.
                    this.homeSelected = it
                    this.onIntelligenceSelected.invoke(it)
                }
        }
    }
}
