/*
 * Binds the injury card: a header with both teams' names and logos, then one row per index that
 * pairs the home and away injuries at that position. The row count is the length of the longer
 * list, so the shorter side is null in the extra rows. The container is cleared on each bind, so
 * rows from an earlier bind are not kept when the holder is reused.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.intelligence.views.TeamInjuryItemView
import kotlin.math.max

class TeamInjuryItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<TeamInjuryItem>(context, parent, R.layout.team_injury_item_layout) {
    override fun onBind(data: TeamInjuryItem?, position: Int) {
        data?.run {
            // Skipped when teamInfo is null, which leaves the header with its previous names and
            // logos.
            this.teamInfo?.run {
                containerView.findViewById<TextView>(R.id.injury_home_name).text = this.home_team_name
                containerView.findViewById<SimpleDraweeView>(R.id.injury_home_logo).setImageURI(this.home_team_logo)
                containerView.findViewById<TextView>(R.id.away_injury_name).text = this.away_team_name
                containerView.findViewById<SimpleDraweeView>(R.id.away_injury_logo).setImageURI(this.away_team_logo)
            }
            // A null injury or a null list counts as 0. With 3 home entries and 1 away entry there
            // are 3 rows, and the away side is null in rows 1 and 2. With both lists empty or
            // null, no rows are built.
            val teamInjuryMax = max(this.injury?.home_list?.size ?: 0,
                this.injury?.away_list?.size ?: 0
            )
            containerView.findViewById<LinearLayout>(R.id.team_injury_container).removeAllViews()
            for(index in 0 until teamInjuryMax){
                val homeInjury = this.injury?.home_list?.getOrNull(index)
                val awayInjury = this.injury?.away_list?.getOrNull(index)
                val injuryView = TeamInjuryItemView(context)
                // The third argument is true only for the last row (index teamInjuryMax - 1);
                // getOrNull above returns null for a side whose list has run out.
                injuryView.setViewData(
                    this.sportId,
                    index,
                    index == teamInjuryMax - 1,
                    homeInjury,
                    awayInjury
                )
                containerView.findViewById<LinearLayout>(R.id.team_injury_container).addView(injuryView)
            }
        }
    }
}
