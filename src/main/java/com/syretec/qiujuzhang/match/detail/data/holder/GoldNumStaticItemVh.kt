/*
 * Renders one row of a goal-count statistic: a time label plus mirrored home and away bars, each
 * filled to that side's ratio, with a percent-and-count label beside each bar. Each side has a
 * blank spacer and a filled view inside a LinearLayout, and the row's weight is split between
 * them.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class GoldNumStaticItemVh(
    val context: Context,
    parent: ViewGroup,
) : BaseVh<GoldNumItem>(context, parent, R.layout.goal_num_static_item_vh_layout) {
    @SuppressLint("SetTextI18n")
    override fun onBind(data: GoldNumItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.goldNumTime).text = data?.timeTitle
        // A missing item or ratio falls back to 0, so the bar collapses to nothing and the blank
        // spacer takes the whole row.
        val homeGoalRatio = data?.homeRatio ?: 0f
        val awayGoldRatio = data?.awayRatio ?: 0f

        val homeGoldBlankLayoutParams = containerView.findViewById<View>(R.id.homeGoalBlankView)
            .layoutParams as LinearLayout.LayoutParams
        // The spacer and bar weights sum to 1, so the bar fills the ratio's share of the row: a
        // home ratio of 0.35 gives the blank 0.65 and the bar 0.35. Reassigning layoutParams makes
        // the view request a new layout.
        homeGoldBlankLayoutParams.weight = 1f - homeGoalRatio
        containerView.findViewById<View>(R.id.homeGoalBlankView).layoutParams =
            homeGoldBlankLayoutParams

        val homeGoldLayoutParams = containerView.findViewById<View>(R.id.homeGoalRatioView)
            .layoutParams as LinearLayout.LayoutParams
        homeGoldLayoutParams.weight = homeGoalRatio
        containerView.findViewById<View>(R.id.homeGoalRatioView).layoutParams = homeGoldLayoutParams

        // The ratio is shown as a rounded percentage followed by the count in parentheses. For
        // example, 0.35 with 7 goals shows 35%(7), and a null item shows 0%(null).
        containerView.findViewById<TextView>(R.id.homeGoldNumberView).text =
            "${String.format("%.0f", homeGoalRatio * 100)}%(${data?.homeNum})"

        val awayGoldBlankLayoutParams = containerView.findViewById<View>(R.id.awayGoalBlankView)
            .layoutParams as LinearLayout.LayoutParams
        awayGoldBlankLayoutParams.weight = 1f - awayGoldRatio
        containerView.findViewById<View>(R.id.awayGoalBlankView).layoutParams =
            awayGoldBlankLayoutParams

        val awayGoldLayoutParams = containerView.findViewById<View>(R.id.awayGoalRatioView)
            .layoutParams as LinearLayout.LayoutParams
        awayGoldLayoutParams.weight = awayGoldRatio
        containerView.findViewById<View>(R.id.awayGoalRatioView).layoutParams = awayGoldLayoutParams

        containerView.findViewById<TextView>(R.id.awayGoldNumberView).text =
            "${String.format("%.0f", awayGoldRatio * 100)}%(${data?.awayNum})"
    }


}
