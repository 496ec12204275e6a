/*
 * Shows a list of title strings, one per row, with the ivTips marker only on even positions. Every
 * bind sets both the title and the marker visibility, so recycled rows keep nothing from an
 * earlier item.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.databinding.HotSpotItemLayoutBinding

class HotSpotAdapter : BaseQuickAdapter<String, HotSpotAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.mTitle.text = item
        // Positions 0, 2, 4 show the marker; odd positions hide it.
        holder.binding.ivTips.visibility = if (position % 2 == 0) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: HotSpotItemLayoutBinding = HotSpotItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
