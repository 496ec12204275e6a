/*
 * Renders one attack/defence comparison row: home, away and league values, a title looked up from
 * the item's type key, and colouring that marks the larger of home and away. Values arrive as
 * strings. They are parsed once for display through StringHelper.formatDecimals, and parsed again
 * as Float for the comparison. The background shading depends on the item's showBg flag.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TeamAttackDefenseItemVh(context: Context, parent: ViewGroup) : BaseVh<TeamAttackDefenseItem>(context, parent,
    R.layout.team_attack_defense_item_vh_layout
) {

    /**
     * Both colours are resolved once per holder and reused on every bind.
     */
    private val mColorRed = ColorUtils.getColorInt(R.color.c_EE4848)
    private val mColorBlack = ColorUtils.getColorInt(R.color.c_333333)

    override fun onBind(data: TeamAttackDefenseItem?, position: Int) {
        // A null or empty string shows "-". A non-empty string that does not parse as a number is
        // formatted as 0.0 through the ?: fallback.
        containerView.findViewById<TextView>(R.id.attackDefenseHomeValue).text = if(data?.home.isNullOrEmpty()) "-" else StringHelper.formatDecimals(data?.home?.toDoubleOrNull() ?: 0.0,1, false)
        containerView.findViewById<TextView>(R.id.attackDefenseAwayValue).text = if(data?.away.isNullOrEmpty()) "-" else StringHelper.formatDecimals(data?.away?.toDoubleOrNull() ?: 0.0, 1, false)
        containerView.findViewById<TextView>(R.id.attackDefenseLeagueValue).text = if(data?.league.isNullOrEmpty()) "-" else StringHelper.formatDecimals(data?.league?.toDoubleOrNull() ?: 0.0, 1, false)

        // The background is set in both branches, so no earlier bind's shading stays on the row.
        if(data?.showBg == true) {
            itemView.setBackgroundColor(ColorUtils.getColorInt(R.color.c_F9F9F9))
        } else {
            itemView.setBackgroundColor(ColorUtils.getColorInt(R.color.transparent))
        }
        // For the comparison, missing or unparsable values count as 0. A side shown as "-"
        // therefore compares as 0: home "1.5" against an empty away gives home mColorRed and away
        // mColorBlack.
        val home = data?.home?.toFloatOrNull() ?: 0.0f
        val away = data?.away?.toFloatOrNull() ?: 0.0f
        when {
            home.compareTo(away) > 0 -> {
                containerView.findViewById<TextView>(R.id.attackDefenseHomeValue).setTextColor(mColorRed)
                containerView.findViewById<TextView>(R.id.attackDefenseAwayValue).setTextColor(mColorBlack)
            }
            home.compareTo(away) < 0 -> {
                containerView.findViewById<TextView>(R.id.attackDefenseHomeValue).setTextColor(mColorBlack)
                containerView.findViewById<TextView>(R.id.attackDefenseAwayValue).setTextColor(mColorRed)
            }
            else -> {
                // Equal values, including both sides missing, leave both texts in mColorBlack.
                containerView.findViewById<TextView>(R.id.attackDefenseHomeValue).setTextColor(mColorBlack)
                containerView.findViewById<TextView>(R.id.attackDefenseAwayValue).setTextColor(mColorBlack)
            }
        }
        // Keys are matched exactly, case included; a null or unknown type gives an empty title.
        containerView.findViewById<TextView>(R.id.attackDefenseTitle).text = when(data?.type) {
            "avg_attack" -> "场均进攻"
            "avg_shots_on" -> "场均射正"
            "avg_danger_attack" -> "场均危险进攻"
            "avg_corner" -> "场均角球"
            "avg_free_kicks" -> "场均任意球"
            "avg_ball_possession" -> "场均控球率"
            "avg_shots_off" -> "场均射偏"
            "avg_accurate_crosses" -> "场均成功传中"
            "avg_interceptions" -> "场均阻截"
            "avg_fouls" -> "场均犯规"
            "avg_yellow" -> "场均黄牌数"
            "avg_red" -> "场均红牌数"
            "avg_score" -> "场均进球"
            "avg_lose_score" -> "场均失球"
            else -> ""
        }
    }

}
