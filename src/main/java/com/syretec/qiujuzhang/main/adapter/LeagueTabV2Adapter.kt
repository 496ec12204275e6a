package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.TeamGroupsBean
import com.syretec.qiujuzhang.main.databinding.RegionItemLayoutBinding

class LeagueTabV2Adapter : BaseQuickAdapter<TeamGroupsBean, LeagueTabV2Adapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TeamGroupsBean?) {
        holder.binding.tvRegion.setBackgroundResource(
            if (item!!.isSelect) R.drawable.region_tv_shape else 0
        )
        holder.binding.tvRegion.text = item.groupName
        holder.binding.tvRegion.setTypeface(
            if (item.isSelect) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        )
        holder.binding.tvRegion.setTextColor(
            if (item.isSelect) {
                context.resources.getColor(R.color.match_186)
            } else {
                context.resources.getColor(R.color.yc_99)
            }
        )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(val parent: ViewGroup,  val binding: RegionItemLayoutBinding = RegionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
