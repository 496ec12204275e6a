/*
 * Binds one league-statistics row. It shows the time and both-goal texts and a rounded percentage.
 * A freshly built LeagueStaticsRatioView fills the ratio container. Every read is null-safe, so a
 * null item still binds, with empty texts and a 0% ratio.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.tab.football.ball.view.LeagueStaticsRatioView
import football.ball.vh.LeagueStaticsView

class LeagueStaticsViewVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<LeagueStaticsView>(context, parent, R.layout.league_statics_view_layout) {

    override fun onBind(data: LeagueStaticsView?, position: Int) {
        containerView.findViewById<TextView>(R.id.timeText).text = data?.itemData?.time
        containerView.findViewById<TextView>(R.id.bothGoalText).text = data?.itemData?.bothGoal
        // proportion is read as a fraction and scaled by 100 before rounding with "%.0f". For
        // example, 0.456 becomes 45.6, shown as "46%", and a missing value shows "0%".
        containerView.findViewById<TextView>(R.id.leagueStaticsRatioText).text = "${"%.0f".format((data?.itemData?.proportion?.toFloat() ?: 0f) * 100)}%"
        containerView.findViewById<LinearLayout>(R.id.leagueStaticsRatioRoot).let {
            // The old ratio view is cleared first, so a recycled row never stacks a second ratio
            // view.
            it.removeAllViews()
            val view = LeagueStaticsRatioView(context).apply {
                // Half-time rows are drawn differently from full-time rows
                val isUp = data?.itemData?.time?.contains("半场")?.not() ?: false
                val rate = data?.itemData?.proportion?.toFloat() ?: 0f
                setData(isUp, rate)
                // -1 is MATCH_PARENT, so the ratio view fills the container in both directions.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
            it.addView(view)
        }
        // With no item, the index counts as 0 and the row is white.
        itemView.setBackgroundColor(ColorUtils.getColor(if ((data?.index ?: 0) % 2 == 0) R.color.c_white else R.color.c_F6F8F9))
    }

}
