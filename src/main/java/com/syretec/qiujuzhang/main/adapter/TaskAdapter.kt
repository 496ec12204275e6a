/*
 * Binds task groups, where each row shows its name and a nested vertical list of its strip entries
 * through a TaskItemAdapter. The nested RecyclerView gets its layout manager and adapter only on
 * the first bind. When a holder is recycled, it keeps that adapter and receives the new row's
 * strip list through submitList.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.TaskItemBean
import com.syretec.qiujuzhang.main.databinding.TaskItemLayoutBinding

class TaskAdapter : BaseQuickAdapter<TaskItemBean, TaskAdapter.VH>() {
    /**
     * The item is forced non-null with !!, so binding a null entry throws.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: TaskItemBean?) {
        holder.binding.tvName.text = item!!.name
        setTaskAdapter(holder, position, item)
    }

    /**
     * Both branches end by submitting item.strip, so a reused holder always shows the current
     * row's entries and not the old ones.
     */
    private fun setTaskAdapter(holder: VH, position: Int, item: TaskItemBean) {
        val adapter: TaskItemAdapter
        if (holder.binding.itemRv.adapter == null) {
            adapter = TaskItemAdapter()
            holder.binding.itemRv.also {
                it.layoutManager = LinearLayoutManager(it.context)
            }.adapter = adapter
            adapter.submitList(item.strip)
        } else {
            adapter = holder.binding.itemRv.adapter as TaskItemAdapter
            adapter.submitList(item.strip)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * By default the binding inflates from the parent's context without attaching to it, and its
     * root becomes the holder's item view.
     */
    class VH(val parent: ViewGroup, val binding: TaskItemLayoutBinding = TaskItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
