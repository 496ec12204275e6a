/*
 * Renders one team entry inside a statistic list: logo, name, rank and stat value. Each is bound
 * field by field from a LeagueTeamStats item, and the adapter keeps no other state.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.LeagueTeamStats
import com.syretec.qiujuzhang.main.databinding.LeagueTeamItemLayoutBinding

class LeagueTeamItemAdapter : BaseQuickAdapter<LeagueTeamStats, LeagueTeamItemAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: LeagueTeamStats?) {
        // The logo goes through ImgLoader's team-specific display call, using the adapter's
        // context.
        ImgLoader.displayTeam(context, item!!.teamImg, holder.binding.ivTeamLogo)
        holder.binding.tvTeamName.text = item.teamName
        // The template turns rank into its text form before it is shown.
        holder.binding.tvPosition.text = "${item.rank}"
        holder.binding.tvNum.text = item.value
    }

    class VH(
        val parent: ViewGroup,
        val binding: LeagueTeamItemLayoutBinding = LeagueTeamItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
