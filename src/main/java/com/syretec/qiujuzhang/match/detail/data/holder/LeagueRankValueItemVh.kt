/*
 * Binds one row of a league standing table for a single split of a team's record, chosen by type.
 * The type sets the row label and its background, alternating white and a light grey. Each stat
 * field shows its value or "-" when it is null, and the win rate gets a "%" suffix.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.resources.ColorUtils

class LeagueRankValueItemVh(val context: Context,parent: ViewGroup): BaseVh<LeagueRankValueItem>(
    context,parent,R.layout.league_rank_value_item_vh_layout
) {
    @SuppressLint("SetTextI18n")
    override fun onBind(data: LeagueRankValueItem?, position: Int) {
        // Nothing is bound when the item or its model is null, so a recycled row keeps its old
        // values.
        data?.model?:return
        containerView.findViewById<TextView>(R.id.leagueRankTitle).apply {
            // Every branch sets both label and background, so a reused row never keeps the colour
            // of its previous type; any type other than the three named ones, including null,
            // takes the last branch.
            when(data.type){
                "total"->{
                    text = "总"
                    containerView.findViewById<LinearLayout>(R.id.rankRoot).setBackgroundColor(Color.WHITE)
                }
                "home"->{
                    text = "主"
                    containerView.findViewById<LinearLayout>(R.id.rankRoot).setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F6F8F9))
                }
                "away"-> {
                    text = "客"
                    containerView.findViewById<LinearLayout>(R.id.rankRoot).setBackgroundColor(Color.WHITE)
                }
                else->{
                    text = "近6"
                    containerView.findViewById<LinearLayout>(R.id.rankRoot).setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F6F8F9))
                }
            }
        }
        // Each count falls back to "-" on its own, so a partly filled model shows, for example,
        // "3/-/1" in the W/D/L cell.
        containerView.findViewById<TextView>(R.id.leagueRankMatchNum).text = data.model?.matches_count?:"-"
        containerView.findViewById<TextView>(R.id.leagueRankWDL).text = "${data.model?.win_count?:"-"}/${data.model?.draw_count?:"-"}/${data.model?.loss_count?:"-"}"
        containerView.findViewById<TextView>(R.id.leagueRankWinLoss).text = data.model?.goals?:"-"
        containerView.findViewById<TextView>(R.id.leagueRankPoints).text = data.model?.points?:"-"
        containerView.findViewById<TextView>(R.id.leagueRankPosition).text = data.model?.position?:"-"
        // Empty and null rates both show "-", while "50" shows "50%".
        containerView.findViewById<TextView>(R.id.leagueRankRatio).text = if(data.model?.win_rate?.isNotEmpty()?:false) "${data.model?.win_rate}%" else "-"
    }
}
