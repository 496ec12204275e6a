/*
 * Renders one task strip row with its icon, name, experience reward and a go/complete button. The
 * button's background and text color depend on isComplete. maxNum picks the layout: zero shows the
 * tips text in place of the counter and progress bar, and any other value shows the bar and a "num
 * / maxNum" counter.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.TaskStrip
import com.syretec.qiujuzhang.main.databinding.TaskChildItemLayoutBinding

class TaskItemAdapter : BaseQuickAdapter<TaskStrip, TaskItemAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TaskStrip?) {
        holder.binding.ivIcon.setImageResource(item!!.icon)
        holder.binding.tvTaskName.text = item.name
        // For example, maxNum 0 shows tips and hides tvNum and the bar, while num 3 with maxNum 10
        // shows "3 / 10" and a bar at 3 of 10.
        if (item.maxNum == 0) {
            holder.binding.tvTips.visibility = View.VISIBLE
            holder.binding.tvNum.visibility = View.GONE
            holder.binding.Progressbar.visibility = View.GONE
            holder.binding.tvTips.text = item.tips.toString()
        } else {
            holder.binding.tvTips.visibility = View.GONE
            holder.binding.tvNum.visibility = View.VISIBLE
            holder.binding.Progressbar.visibility = View.VISIBLE
            holder.binding.Progressbar.max = item.maxNum
            holder.binding.Progressbar.progress = item.num
            holder.binding.tvNum.text = "${item.num} / ${item.maxNum}"
        }
        // These run after either branch, so the bar's max and progress are set even while the bar
        // is hidden.
        holder.binding.Progressbar.max = item.maxNum
        holder.binding.Progressbar.progress = item.num
        // The reward is shown as a fixed label prefix followed by item.ex.
        holder.binding.tvEx.text = "经验+${item.ex}"
        // Background and text color both switch on isComplete and must stay paired: incomplete
        // uses go_complete with white text, and complete uses ok_complete with setting_99 text.
        holder.binding.tvGoComplete.setBackgroundResource(if(!item.isComplete) R.drawable.task_item_go_complete else R.drawable.task_item_ok_complete)
        holder.binding.tvGoComplete.setTextColor(if(!item.isComplete) context.getColor(R.color.white) else context.getColor(R.color.setting_99))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(val parent: ViewGroup,  val binding: TaskChildItemLayoutBinding = TaskChildItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
