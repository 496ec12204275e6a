/*
 * Shows one explanatory line about league averages, with the item's league inserted into the fixed
 * text.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TeamAttackDefenseLeagueVh(val context: Context, parent: ViewGroup) : BaseVh<TeamAttackDefenseLeagueItem>(context, parent,
    R.layout.team_attack_defense_league_vh_layout) {

    override fun onBind(data: TeamAttackDefenseLeagueItem?, position: Int) {
        // With a null item or null league, nothing is set, so the view keeps its current text. The
        // view lookup is also null-checked with ?. before its text is assigned.
        data?.league?.let {
            containerView.findViewById<TextView>(R.id.team_attack_defense_league_tv)?.text = "联赛平均：统计${it}所有球队近10场的平均水平"
        }
    }
}
