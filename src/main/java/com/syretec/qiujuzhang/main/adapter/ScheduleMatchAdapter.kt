/*
 * Renders one upcoming-match row with a striped background, the date and competition, the team
 * names, a fixed "VS" in place of a score, and a day countdown. Text colours are set on every bind
 * so that recycled rows never keep styling from earlier data.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.ScheduleItemBean
import com.syretec.qiujuzhang.main.databinding.HistoryItemLayoutBinding
import java.util.Locale

class ScheduleMatchAdapter : BaseQuickAdapter<ScheduleItemBean, ScheduleMatchAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ScheduleItemBean?) {
        holder.binding.apply {
            // Rows alternate by position: position 0 is white, 1 is match_F9, 2 is white again,
            // and so on.
            llPoint.setBackgroundColor(
                if (position%2==0)
                    context.resources.getColor(R.color.white)
                else
                    context.resources.getColor(R.color.match_F9))

            // startDate is divided by 1000 before formatting, while calculateDaysBetweenTimestamps
            // below receives it undivided. The competition name goes on a second line.
            tvTM.text = "${TimeUtils.formatTimestamp(item!!.startDate / 1000, "yyyy/MM/dd", Locale.CHINA)}\n${item.competitionName}"
            tvHomeTeam.text = item.homeName
            tvAwayTeam.text = item.awayName
            tvScore.text = "VS"
            tvScore.setTextColor(context.resources.getColor(R.color.match_33))
            val days = TimeUtils.calculateDaysBetweenTimestamps(item.startDate)
            // A result of 0 shows "今天", and any other value shows the number, for example 3
            // becomes "3天".
            tvJQ.text = "${if (days == 0) "今" else days}天"
            tvJQ.setTextColor(context.resources.getColor(R.color.match_33))
        }

    }

    class VH(
        val parent: ViewGroup,
        val binding: HistoryItemLayoutBinding = HistoryItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
