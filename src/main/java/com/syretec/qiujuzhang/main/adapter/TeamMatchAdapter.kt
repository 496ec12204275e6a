/*
 * Lists a team's matches from TeamMatchInfo, striping alternate rows and loading both team logos
 * through ImgLoader.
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
import com.syretec.qiujuzhang.main.bean.TeamMatchInfo
import com.syretec.qiujuzhang.main.databinding.TeamMatchItemLayoutBinding

/** One match of a team: date and competition, both teams with logos and the score. */
class TeamMatchAdapter : BaseQuickAdapter<TeamMatchInfo, TeamMatchAdapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: TeamMatchItemLayoutBinding =
            TeamMatchItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each holder inflates its own binding from the parent.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TeamMatchInfo?) {
        holder.binding.run {
            // Rows at even positions (0, 2, 4) get no background and odd ones get le_F9. Setting 0
            // explicitly clears a stripe left on a recycled row.
            main.setBackgroundResource(if (position % 2 == 0) 0 else R.color.le_F9)
            // dateTime is divided by 1000 before it is formatted as yyyy/MM/dd, and the newline
            // puts the competition name under the date.
            tvTimeMatch.text = TimeUtils.formatTimestamp(item!!.dateTime / 1000, "yyyy/MM/dd") + "\n" + item.competitionName
            ImgLoader.displayTeam(context, item.homeTeamImg, ivHomeTeam)
            ImgLoader.displayTeam(context, item.awayTeamImg, ivAwayTeam)
            tvHomeTeamName.text = item.homeTeamName
            tvAwayTeamName.text = item.awayTeamName
            // Scores are already text and are set unchanged.
            tvHomeScore.text = item.homeScore
            tvAwayScore.text = item.awayScore
        }
    }
}
