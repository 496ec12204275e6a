/*
 * Binds a compact team standings row into TeamPointsItemLayoutBinding, folding won/drawn/lost and
 * the goal counts into single columns.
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
import com.syretec.qiujuzhang.main.databinding.TeamPointsItemLayoutBinding

/** One team standings row: rank, team, played, won/drawn/lost, goals for/against, goal difference and points. */
class TeamRankAdapter : BaseQuickAdapter<TeamStats, TeamRankAdapter.VH>() {

    /**
     * The binding is inflated from the parent's context without attaching it.
     */
    class VH(
        val parent: ViewGroup,
        val binding: TeamPointsItemLayoutBinding =
            TeamPointsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TeamStats?) {
        holder.binding.run {
            tvTag.text = item!!.rank.toString()
            // A rank color beginning with "#" becomes the tag background; anything else clears it,
            // so recycled rows lose the old color.
            if (item.rankColor.startsWith("#")) tvTag.setBackgroundColor(Color.parseColor(item.rankColor)) else tvTag.background = null
            ImgLoader.displayTeam(context, item.teamLogo, ivTeamLogo)
            tvTeamName.text = item.teamName
            tvSai.text = item.matchesPlayed.toString()
            // With 5 won, 2 drawn and 1 lost this reads "5/2/1"; goals for 12 and against 7 read
            // "12/7" on the next line.
            tvWinFlatLose.text = "${item.matchesWon}/${item.matchesDrawn}/${item.matchesLost}"
            tvAdvanceMiss.text = "${item.goalsFor}/${item.goalsAgainst}"
            // goalDifference is already text and is set unchanged.
            tvPoint.text = item.goalDifference
            tvIntegral.text = item.points.toString()
        }
    }
}
