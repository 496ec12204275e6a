/*
 * Shows a list of WeekMatch stages, where each row has a title and its own vertical list of
 * matches. The title adds a round number only when week parses as an integer. setAdapter then
 * fills the nested RecyclerView, reusing the CourseMatchAdapter of a recycled holder or creating
 * one on first bind. Tapping a match opens MatchDetailsActivity with that match's matchId.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.bean.WeekMatch
import com.syretec.qiujuzhang.main.databinding.LeagueCourseItemLayoutBinding

class LeagueCourseAdapter : BaseQuickAdapter<WeekMatch, LeagueCourseAdapter.CourseVH>() {

    override fun onBindViewHolder(holder: CourseVH, position: Int, item: WeekMatch?) {
        // A stageGroupName "A" with week "3" gives "A 第3轮". A non-numeric week such as "" shows
        // the stage name alone.
        val name = if (item!!.week.toIntOrNull() != null) {
            "${item.stageGroupName} 第${item.week}轮"
        } else {
            item.stageGroupName
        }
        holder.binding.tvItemName.text = name
        setAdapter(holder, item)
    }

    private fun setAdapter(holder: CourseVH, item: WeekMatch) {
        // A recycled holder keeps its nested adapter, so only the list is swapped. The cast
        // assumes mRecycler only ever holds a CourseMatchAdapter.
        if (holder.binding.mRecycler.adapter != null) {
            (holder.binding.mRecycler.adapter as CourseMatchAdapter).submitList(item.matchList)
        } else {
            val adapter = CourseMatchAdapter()
            with(holder.binding.mRecycler) {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            adapter.submitList(item.matchList)
            // The listener is attached once per nested adapter. It reads the match from the
            // adapter's current items, so it stays correct after later submitList calls on reuse.
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                MatchDetailsActivity.start(context, baseQuickAdapter.items[position].matchId.toInt())
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CourseVH {
        return CourseVH(parent)
    }

    class CourseVH(val parent: ViewGroup,
                         val binding: LeagueCourseItemLayoutBinding =
                             LeagueCourseItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
