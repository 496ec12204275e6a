/*
 * Binds one TeamStats row of a league table into LeaguePointsItemLayoutBinding, with every count
 * in its own column.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.TeamStats
import com.syretec.qiujuzhang.main.databinding.LeaguePointsItemLayoutBinding

/** One standings row: rank, team, played, won, drawn, lost, goals for and against, goal difference and points. */
class LeagueRankAdapter : BaseQuickAdapter<TeamStats, LeagueRankAdapter.VH>() {

    /**
     * The binding is inflated from the parent's context without attaching, since RecyclerView
     * attaches the holder's root itself.
     */
    class VH(
        val parent: ViewGroup,
        val binding: LeaguePointsItemLayoutBinding =
            LeaguePointsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TeamStats?) {
        holder.binding.run {
            tvTag.text = item!!.rank.toString()
            // A value such as "#1E90FF" is parsed into the tag's background; any other value
            // clears it, so a recycled row does not keep the previous team's color.
            if (item.rankColor.startsWith("#")) tvTag.setBackgroundColor(Color.parseColor(item.rankColor)) else tvTag.background = null
            ImgLoader.displayTeam(context, item.teamLogo, ivTeamLogo)
            tvTeamName.text = item.teamName
            tvSai.text = item.matchesPlayed.toString()
            tvWin.text = item.matchesWon.toString()
            tvFlat.text = item.matchesDrawn.toString()
            tvLose.text = item.matchesLost.toString()
            tvAdvance.text = item.goalsFor.toString()
            tvMiss.text = item.goalsAgainst.toString()
            // goalDifference is already text and goes in as is; the other columns turn numbers
            // into text with toString.
            tvPoint.text = item.goalDifference
            tvIntegral.text = item.points.toString()
        }
    }
}
