/*
 * Lists the available live stream entries, labelling each row with a fixed prefix followed by the
 * stream's version. The adapter has no click handling or other state.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.LiveStreamInfo
import com.syretec.qiujuzhang.main.databinding.LiveStreamItemLayoutBinding

class LiveStreamInfoAdapter : BaseQuickAdapter<LiveStreamInfo, LiveStreamInfoAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: LiveStreamInfo?) {
        // The version is interpolated as text, so its value shows directly after the prefix with
        // no separator.
        holder.binding.tvLiveSteamName.text = "动画${item!!.version}"
    }

    class VH(
        val parent: ViewGroup,
        val binding: LiveStreamItemLayoutBinding = LiveStreamItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
