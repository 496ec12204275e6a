/*
 * Binds ChannelBean rows into a list that supports drag reordering through BaseQuickAdapter's
 * drag-and-swipe callback. The constructor type picks one edit icon for every row (0 gives the
 * remove icon, any other value the add icon), while each item's isEdit flag shows or hides it.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.ChannelBean
import com.syretec.qiujuzhang.main.databinding.ChannelItemLayoutBinding

class ChannelAdapter(private val type: Int = 0) : BaseQuickAdapter<ChannelBean, ChannelAdapter.VH>(), DragAndSwipeDataCallback {

    class VH(val parent: ViewGroup, val binding: ChannelItemLayoutBinding =
        ChannelItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: ChannelBean?) {
        /**
         * The item is asserted non-null, so binding a null item throws.
         */
        item!!.run {
            holder.binding.tvChannelName.text = name
            holder.binding.ivEdit.visibility = if(isEdit) View.VISIBLE else View.GONE
            holder.binding.ivEdit.setImageResource(if (type == 0) R.mipmap.ic_channel_remove else R.mipmap.ic_channel_add)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    /**
     * Forwarding to move makes a drag reorder the adapter's own list.
     */
    override fun dataMove(fromPosition: Int, toPosition: Int) { move(fromPosition, toPosition) }
    override fun dataRemoveAt(position: Int) {}
}
