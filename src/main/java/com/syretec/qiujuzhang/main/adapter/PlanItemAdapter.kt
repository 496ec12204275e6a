/*
 * Lists plan matches with one PlanMatch per row, showing the formatted match time, a title built
 * from the competition and team names, and the channel description.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.bean.PlanMatch
import com.syretec.qiujuzhang.main.databinding.PlanItemLayoutBinding

class PlanItemAdapter : BaseQuickAdapter<PlanMatch, PlanItemAdapter.VH>() {

    /**
     * The item is asserted non-null with !!, so a null entry throws a NullPointerException here.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: PlanMatch?) {
        // matchTime is divided by 1000 before it is passed to formatTimestamp with a month-day
        // hour:minute pattern.
        holder.binding.tvTime.text =
            TimeUtils.formatTimestamp(item!!.matchTime / 1000, "MM-dd HH:mm")
        // The title joins the competition and team names with no spaces around VS, for example
        // "League | AVSB".
        holder.binding.tvName.text =
            "${item.competitionName} | ${item.homeTeamName}VS${item.awayTeamName}"
        holder.binding.tvModel.text = item.channelTypeDesc
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        val parent: ViewGroup,
        val binding: PlanItemLayoutBinding = PlanItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

}
