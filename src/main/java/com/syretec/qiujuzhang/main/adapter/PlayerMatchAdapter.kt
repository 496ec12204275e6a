/*
 * Binds one row of a player's match history: date and competition, both teams with crests and
 * scores, and the player's assists, goals and minutes. Rows alternate their background by
 * position. The higher score is drawn in R.color.yc_33 and the lower in R.color.yc_99, and a draw
 * shows both scores in yc_33.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.PlayerMatch
import com.syretec.qiujuzhang.main.databinding.PlayerMatchItemLayoutBinding

class PlayerMatchAdapter : BaseQuickAdapter<PlayerMatch,PlayerMatchAdapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: PlayerMatchItemLayoutBinding =
            PlayerMatchItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: PlayerMatch?) {
        /**
         * Even positions clear the background with resource 0, and odd positions get
         * R.color.le_F9. Both cases are set so that a recycled row never keeps the other stripe.
         */
        holder.binding.main.setBackgroundResource(if (position % 2 == 0) 0 else R.color.le_F9)

        /**
         * startDate is divided by 1000 before formatting. The date and the competition name are
         * then joined with a newline into one TextView.
         */
        val time = TimeUtils.formatTimestamp(item!!.startDate/ 1000, "yyyy/MM/dd")
        holder.binding.tvTimeCp.text = time + "\n" + item.competitionName
        ImgLoader.display(context,item.homeTeamImg,holder.binding.ivHomeTeam)
        ImgLoader.display(context,item.awayTeamImg,holder.binding.ivAwayTeam)

        holder.binding.tvHomeTeamName.text = item.homeTeamName
        holder.binding.tvAwayTeamName.text = item.awayTeamName
        holder.binding.tvHomeScore.text = item.homeScore
        holder.binding.tvAwayScore.text = item.awayScore

        holder.binding.tvAssist.text = item.assist.takeIf { !it.isNullOrEmpty() } ?: "-"
        holder.binding.tvGoal.text = item.goals.takeIf { !it.isNullOrEmpty() } ?: "-"
        /**
         * A playedMin of "90" shows as "90`", and a null or empty value shows as "未出战".
         */
        holder.binding.tvMinutes.text = item.playedMin.takeIf { !it.isNullOrEmpty() }?.let { "$it`" } ?: "未出战"

        /**
         * Scores that don't parse as integers count as 0, so a home "3" against an away "-" colors
         * the home score as the winner.
         */
        val homeScore = item.homeScore.toIntOrNull() ?: 0
        val awayScore = item.awayScore.toIntOrNull() ?: 0

        /**
         * Each branch sets both colors, which lets a recycled holder drop the colors from a
         * previous match.
         */
        when {
            homeScore > awayScore -> {
                holder.binding.tvHomeScore.setTextColor(context.getColor(R.color.yc_33))
                holder.binding.tvAwayScore.setTextColor(context.getColor(R.color.yc_99))
            }
            homeScore < awayScore -> {
                holder.binding.tvAwayScore.setTextColor(context.getColor(R.color.yc_33))
                holder.binding.tvHomeScore.setTextColor(context.getColor(R.color.yc_99))
            }
            else -> { // 两个分数相同
                holder.binding.tvHomeScore.setTextColor(context.getColor(R.color.yc_33))
                holder.binding.tvAwayScore.setTextColor(context.getColor(R.color.yc_33))
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
