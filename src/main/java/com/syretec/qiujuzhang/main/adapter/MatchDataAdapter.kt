/*
 * Renders side-by-side comparison rows for match statistics: a left value, a right value, the stat
 * name, and a two-sided progress bar fed with both values.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.MatchDataItemBean
import com.syretec.qiujuzhang.main.databinding.MatchDataItemProgreeBinding

class MatchDataAdapter: BaseQuickAdapter<MatchDataItemBean,MatchDataAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MatchDataItemBean?) {
        // Rate items ("率") are shown as percentages, the rest as whole numbers
        holder.binding.tvLeft.text = if (item!!.name.contains("率")) " ${item.leftNum.toFloat()}%" else item.leftNum.toInt().toString()
        // For a rate item with values 55 and 45, the row reads " 55.0%" and " 45.0%", leading
        // space included. A count item with 3 and 7 shows "3" and "7".
        holder.binding.tvRight.text = if (item.name.contains("率")) " ${item.rightNum.toFloat()}%" else item.rightNum.toInt().toString()
        holder.binding.tvName.text = item.name
        // The bar receives the raw values rather than the formatted text, so rates and counts both
        // reach it as floats.
        holder.binding.doublePg.setProgress(item.leftNum.toFloat(), item.rightNum.toFloat())
    }

    class VH(
        val parent: ViewGroup,
        val binding: MatchDataItemProgreeBinding = MatchDataItemProgreeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
