/*
 * Shows match groups as collapsible rows, each holding a nested RecyclerView with the group's
 * matches. A full bind sets the title and expand state, then hands the group's beans to a nested
 * FtbAllAdapter. setMatch creates that adapter on a holder's first bind and reuses it afterwards.
 * The payload bind re-applies the expand icon, the header background and the nested list
 * visibility from isExpand.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.MatchGroupBean
import com.syretec.qiujuzhang.main.databinding.ExpandItemLayoutBinding

/**
 * 可展开的分组列表，展开后显示组内比赛
 */
class FtvExpandAdapter : BaseQuickAdapter<MatchGroupBean, FtvExpandAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MatchGroupBean?) {
        holder.binding.tvTitle.text = item!!.title
        holder.binding.ivExpand.setImageResource(if (item.isExpand) R.mipmap.ic_expand else R.mipmap.ic_retract)
        holder.binding.rlHead.setBackgroundColor(Color.parseColor(if (item.isExpand) "#F8F8F8" else "#FFFFFF"))
        // The nested list is hidden when the group is collapsed, but setMatch still submits its
        // beans, so the matches are already in place when the group is expanded.
        holder.binding.mRecycler.isVisible = item.isExpand
        setMatch(holder, item)
    }


    private fun setMatch(holder: VH, item: MatchGroupBean) {
        // A null adapter means this holder has never been bound. A recycled holder keeps its
        // FtbAllAdapter and layout manager, and the cast below assumes no other adapter was set.
        if (holder.binding.mRecycler.adapter == null) {
            val adapter = FtbAllAdapter()
            holder.binding.mRecycler.layoutManager =
                LinearLayoutManager(holder.binding.mRecycler.context)
            holder.binding.mRecycler.adapter = adapter
            adapter.submitList(item.beans)
        } else {
            (holder.binding.mRecycler.adapter as FtbAllAdapter).submitList(item.beans)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MatchGroupBean?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        // item is forced non-null here, as in the full bind.
        holder.binding.ivExpand.setImageResource(if (item!!.isExpand) R.mipmap.ic_expand else R.mipmap.ic_retract)
        holder.binding.mRecycler.isVisible = item.isExpand
        holder.binding.rlHead.setBackgroundColor(Color.parseColor(if (item.isExpand) "#F8F8F8" else "#FFFFFF"))
    }

    class VH(
        val parent: ViewGroup,
        val binding: ExpandItemLayoutBinding =
            ExpandItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
