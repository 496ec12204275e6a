/*
 * Binds one past match per RecyclerView row, showing the date and competition, both team names,
 * the full-time and half-time score, and the corner counts. onCreateViewHolder builds a VH, whose
 * default argument inflates a new binding. onBindViewHolder then sets every view's content, colour
 * and visibility on each bind, so a recycled row keeps nothing from its earlier item. Rows
 * alternate background colours by position, and a team name is dimmed when the winner field names
 * the other side.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.HistoricalMatchDetailBean
import com.syretec.qiujuzhang.main.databinding.HistoryItemLayoutBinding
import java.util.Locale

class HistoryMatchAdapter : BaseQuickAdapter<HistoricalMatchDetailBean, HistoryMatchAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: HistoricalMatchDetailBean?) {
        // Background depends only on position: rows 0, 2, 4 are white and rows 1, 3, 5 use
        // match_F9.
        holder.binding.llPoint.setBackgroundColor(
            if (position % 2 == 0) {
                context.resources.getColor(R.color.white)
            } else {
                context.resources.getColor(R.color.match_F9)
            }
        )
        // item must be non-null, or the !! throws; formatTimestamp gets startDate / 1000, so
        // 1700000000000 is passed as 1700000000, and the date and competition name go on two
        // lines.
        holder.binding.tvTM.text = TimeUtils.formatTimestamp(
            item!!.startDate / 1000, "yyyy/MM/dd", Locale.CHINA
        ) + "\n" + item.competitionName
        holder.binding.tvHomeTeam.text = item.homeName
        holder.binding.tvAwayTeam.text = item.awayName
        // Renders the full-time score in blue on the first line and the half-time score under it
        // through <br>, e.g. a blue "2-1" over "1-0".
        holder.binding.tvScore.text = Html.fromHtml(
            "<font color='#1867FF'>${item.homeScore}-${item.awayScore}</font><br>${item.homeScoreHalf}-${item.awayScoreHalf}"
        )
        // The total is the sum of both sides, so 5 and 3 corners show "8", while tvJQHalf shows
        // the split "5-3".
        holder.binding.tvJQ.text = (item.homeWonCorners + item.awayWonCorners).toString()
        holder.binding.tvJQHalf.text =
                "${item.homeWonCorners}-${item.awayWonCorners}"
        holder.binding.tvJQHalf.visibility = View.VISIBLE
        // The home name turns match_99 only when winner equals "away"; any other value keeps
        // match_33.
        holder.binding.tvHomeTeam.setTextColor(
            context.getColor(
                if (item.winner == "away") {
                    R.color.match_99
                } else {
                    R.color.match_33
                }
            )
        )
        // Mirrors the home rule: the away name is dimmed only when winner equals "home".
        holder.binding.tvAwayTeam.setTextColor(
            context.getColor(
                if (item.winner == "home") {
                    R.color.match_99
                } else {
                    R.color.match_33
                }
            )
        )

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated from the parent's context without attaching to it, and its root
     * becomes the holder's itemView.
     */
    class VH(
        val parent: ViewGroup,
        val binding: HistoryItemLayoutBinding = HistoryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
