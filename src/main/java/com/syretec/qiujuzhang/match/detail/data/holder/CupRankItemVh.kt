/*
 * Fills one standings row from a CupRankItemData's model. It tints the background when the row's
 * team is the match's home or away team. It then writes position, logo, name, match count,
 * win/draw/loss, goals, goal difference and points, putting "-" in place of any null field. When
 * data or model is null, nothing is written.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.resources.ColorUtils

class CupRankItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<CupRankItemData>(context, parent, R.layout.new_data_cup_rank_item_vh_layout) {
    override fun onBind(data: CupRankItemData?, pos: Int) {
        data?.run {
            model?.run {
                val itemTeamId = team_id
                // Home is checked first, so a team_id equal to both ids gets the home color. A
                // null team_id also matches a null homeTeamId under equality.
                itemView.setBackgroundColor(
                    when (itemTeamId) {
                        homeTeamId -> ColorUtils.instance.getColorInt(R.color.c_FFF5F5)
                        awayTeamId -> ColorUtils.instance.getColorInt(R.color.c_E9F6FF)
                        else -> ColorUtils.instance.getColorInt(R.color.c_black_0)
                    }
                )
                containerView.findViewById<TextView>(R.id.cupRankPosition).text = position ?: "-"
                containerView.findViewById<SimpleDraweeView>(R.id.cupRankTeamLogo)
                    .setImageURI(team_logo_url)
                containerView.findViewById<TextView>(R.id.cupRankTeamName).text =
                    team_name ?: "-"
                containerView.findViewById<TextView>(R.id.cupRankMatchCount).text =
                    matches_count ?: "-"
                containerView.findViewById<TextView>(R.id.cupRankWDL).text =
                    "${win_count ?: "-"}/${draw_count ?: "-"}/${loss_count ?: "-"}"
                containerView.findViewById<TextView>(R.id.cupRankGoalLoss).text = goals ?: "-"
                containerView.findViewById<TextView>(R.id.cupRankClean).text = goal_diff ?: "-"
                containerView.findViewById<TextView>(R.id.cupRankPoint).text = points ?: "-"
            }
        }
    }
}
