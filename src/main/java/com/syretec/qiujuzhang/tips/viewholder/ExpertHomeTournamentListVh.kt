/*
 * Binds one league row of an expert's record: logo, alias, hit ratio text, trend and high counts,
 * a two-part bar, and rounded corners that depend on the row's place in its group. Clicking the
 * row opens GoodLeagueArticlesActivity with the same figures as strings. A null data or itemData
 * returns early.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.tips.page.GoodLeagueArticlesActivity

class ExpertHomeTournamentListVh(val context: Context, parent: ViewGroup) :
    BaseVh<ExpertHomeTournamentList>(
        context, parent,
        R.layout.expert_home_tournament_item_vh_layout
    ) {
    override fun onBind(data: ExpertHomeTournamentList?, position: Int) {
        val itemData = data?.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.expert_home_league_logo)
            .setImageURI(itemData.tournament_logo)
        containerView.findViewById<TextView>(R.id.expert_home_league_name).text =
            itemData.tournament_alias
        // The ratio is shown as hits over total, so a hit_rate_y of 3 and a hit_rate_x of 5 read
        // "3/5".
        containerView.findViewById<TextView>(R.id.expert_home_league_hit).text =
            "${itemData.hit_rate_y}" + "/" + "${itemData.hit_rate_x}"
        containerView.findViewById<TextView>(R.id.expert_home_league_trend).text =
            "${itemData.max_trend_red}"
        containerView.findViewById<TextView>(R.id.expert_home_league_red).text =
            "${itemData.max_high_num}"

        // The two weighted views split the bar into hits and misses
        val rp = containerView.findViewById<View>(R.id.expert_home_weigh1)
            .layoutParams as LinearLayout.LayoutParams
        // Weights are relative: with y at 3 and x at 5, the first view gets 3 and the second gets
        // 2, so they fill 60% and 40% of the bar. The layout params are assigned back so the view
        // lays out again with the new weight.
        rp.weight = itemData.hit_rate_y.toFloat()
        containerView.findViewById<View>(R.id.expert_home_weigh1).layoutParams = rp
        val rp2 = containerView.findViewById<View>(R.id.expert_home_weigh2)
            .layoutParams as LinearLayout.LayoutParams
        rp2.weight = (itemData.hit_rate_x - itemData.hit_rate_y).toFloat()
        containerView.findViewById<View>(R.id.expert_home_weigh2).layoutParams = rp2

        // The chain below sets this divider again in each branch, so the value set there is the
        // one that stays.
        if (data.isLast) {
            containerView.findViewById<View>(R.id.expert_home_league_line).isVisible = false
        } else {
            containerView.findViewById<View>(R.id.expert_home_league_line).isVisible = true
        }

        // A lone row rounds all four corners, the first row rounds the top, the last row rounds
        // the bottom, and middle rows get a plain white fill; the divider is hidden only under a
        // last row.
        if (data.isFirst && data.isLast) {
            containerView.findViewById<ConstraintLayout>(R.id.expert_tournament_root)
                .setBackgroundResource(R.drawable.common_bg_white_radius_8)
            containerView.findViewById<View>(R.id.expert_home_league_line).isVisible = false
        } else if (data.isFirst) {
            containerView.findViewById<View>(R.id.expert_home_league_line).isVisible = true
            containerView.findViewById<ConstraintLayout>(R.id.expert_tournament_root)
                .setBackgroundResource(R.drawable.common_bg_white_radius_8_8_0_0)
        } else if (data.isLast) {
            containerView.findViewById<ConstraintLayout>(R.id.expert_tournament_root)
                .setBackgroundResource(R.drawable.common_bg_white_radius_0_0_8_8)
            containerView.findViewById<View>(R.id.expert_home_league_line).isVisible = false
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.expert_tournament_root)
                .setBackgroundColor(Color.WHITE)
            containerView.findViewById<View>(R.id.expert_home_league_line).isVisible = true
        }

        itemView.setIntervalClickListener {
            // The hit ratio is passed in the same y/x form the row displays, and tournament_id,
            // trend and high counts are turned into strings.
            GoodLeagueArticlesActivity.launch(
                context,
                data.uid,
                data.nickName,
                "${itemData.tournament_id}",
                "${itemData.hit_rate_y}" + "/" + "${itemData.hit_rate_x}",
                "${itemData.max_trend_red}",
                "${itemData.max_high_num}"
            )
        }
    }
}
