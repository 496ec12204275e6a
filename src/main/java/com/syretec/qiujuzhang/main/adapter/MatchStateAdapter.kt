/*
 * Renders MatchStateBean items as selectable labels. Each bind sets the background, text colour
 * and font weight from isSelect, then sets the name. Changing a bean's flag and notifying the
 * adapter is enough to restyle that label.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.MatchStateBean
import com.syretec.qiujuzhang.main.databinding.MatchStateItemLayoutBinding

class MatchStateAdapter : BaseQuickAdapter<MatchStateBean, MatchStateAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MatchStateBean?) {
        // Every style is reassigned in both branches, so a recycled view never carries the
        // selected look over to an unselected item. Selected text is bold, and unselected text
        // uses the default typeface.
        holder.binding.tvState.setBackgroundResource(if (item!!.isSelect) R.drawable.match_state_item_select_shape else R.drawable.match_state_item_defalut_shape)
        holder.binding.tvState.setTextColor(Color.parseColor(if (item.isSelect) "#1867FF" else "#999999"))
        holder.binding.tvState.typeface = if (item.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.binding.tvState.text = item.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        val parent: ViewGroup,
        val binding: MatchStateItemLayoutBinding = MatchStateItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
