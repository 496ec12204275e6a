/*
 * Fills the attack/defence section header with the home and away team names taken from the item's
 * itemData.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TeamAttackDefenseTitleVh(context: Context, parent: ViewGroup) : BaseVh<TeamAttackDefenseTitle>(context, parent,
    R.layout.team_attack_defense_title_vh_layout) {

    override fun onBind(data: TeamAttackDefenseTitle?, position: Int) {
        // When data or itemData is null, neither name is set and both views keep their current
        // text. When itemData is present, both are assigned, even if a name is null.
        data?.itemData?.let {
            containerView.findViewById<TextView>(R.id.attackDefenseHome).text = it.home_team_name
            containerView.findViewById<TextView>(R.id.attackDefenseAway).text = it.away_team_name
        }
    }
}
