/*
 * Shows a list of tips, each an icon and a line of text taken directly from a LiveTipsBean.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.entity.match.LiveTipsBean
import com.syretec.qiujuzhang.main.databinding.LiveTipItemLayoutBinding

class LiveTipsAdapter() : BaseQuickAdapter<LiveTipsBean, LiveTipsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: LiveTipsBean?) {
        // icon is passed to setImageResource as a drawable resource id, so it must refer to an
        // image resource in the app.
        holder.binding.icon.setImageResource(item!!.icon)
        holder.binding.tx.text = item.tx
    }

    /**
     * parent is a plain constructor parameter here, used only to inflate the row layout, so the
     * holder does not keep it as a property.
     */
    class VH(
        parent: ViewGroup,
        val binding: LiveTipItemLayoutBinding = LiveTipItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
