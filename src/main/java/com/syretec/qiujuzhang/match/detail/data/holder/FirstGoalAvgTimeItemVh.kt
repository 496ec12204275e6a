/*
 * Binds one row of a first-goal average time table and picks the row label and the average fields
 * from data.row: 1 for totals, 2 for home-ground figures and 3 for away-ground figures. Each row
 * fills four cells, the home team's scored and conceded averages followed by the away team's, and
 * formatTime converts every value. Rows 2 and 3 also tint the title and one team's pair of cells
 * with a shared background color.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import app.resources.ColorUtils

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

import kotlin.math.ceil

class FirstGoalAvgTimeItemVh(val context: Context, parent: ViewGroup) : BaseVh<FirstGoalAvgTimeItemData>(context, parent, R.layout.first_goal_avg_time_item_vh_layout) {

    /**
     * Resolved once when the holder is created and reused by rows 2 and 3.
     */
    private val bgColor: Int = ColorUtils.getColorInt(R.color.c_F9F9F9)

    override fun onBind(data: FirstGoalAvgTimeItemData?, position: Int) {
        // Without item data nothing is bound, and the views keep whatever they showed before.
        val itemData = data?.itemData ?: return
        // Rows other than 1, 2 and 3 set no text or background.
        when (data.row) {
            1 -> {
                containerView.findViewById<TextView>(R.id.firstGoalTitle).setText("全部")
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalView).setText(formatTime(itemData.home?.total_scored_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalLossView).setText(formatTime(itemData.home?.total_conceded_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalView).setText(formatTime(itemData.away?.total_scored_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalLossView).setText(formatTime(itemData.away?.total_conceded_first_time_avg))
            }
            2 -> {
                containerView.findViewById<TextView>(R.id.firstGoalTitle).setText("主场")
                // In this row both teams show their home_* averages, so the row compares each
                // side's figures when playing at home; row 3 does the same with away_* fields.
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalView).setText(formatTime(itemData.home?.home_scored_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalLossView).setText(formatTime(itemData.home?.home_conceded_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalView).setText(formatTime(itemData.away?.home_scored_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalLossView).setText(formatTime(itemData.away?.home_conceded_first_time_avg))
                // Row 2 tints the home team's two cells and the title, while row 3 tints the away
                // team's two cells and the title.
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalView).setBackgroundColor(bgColor)
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalLossView).setBackgroundColor(bgColor)
                containerView.findViewById<TextView>(R.id.firstGoalTitle).setBackgroundColor(bgColor)
            }
            3 -> {
                containerView.findViewById<TextView>(R.id.firstGoalTitle).setText("客场")
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalView).setText(formatTime(itemData.home?.away_scored_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalHomeGoalLossView).setText(formatTime(itemData.home?.away_conceded_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalView).setText(formatTime(itemData.away?.away_scored_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalLossView).setText(formatTime(itemData.away?.away_conceded_first_time_avg))
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalLossView).setBackgroundColor(bgColor)
                containerView.findViewById<TextView>(R.id.firstGoalAwayGoalView).setBackgroundColor(bgColor)
                containerView.findViewById<TextView>(R.id.firstGoalTitle).setBackgroundColor(bgColor)
            }
        }
    }
    // 秒转为分钟，向上取整
    private fun formatTime(time: Float?): String {
        // A null value shows "-". Otherwise the seconds are divided by 60.0 and rounded up, so 125
        // gives about 2.08 and shows "3'", and exactly 120 shows "2'".
        return if (time == null) "-" else "${ceil(time / 60.0).toInt()}'"
    }
}
