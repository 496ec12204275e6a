/*
 * Shows a league table by group: each row binds a group's name and feeds its total list into a
 * nested LeagueRankAdapter.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.activity.league.TeamDetailsActivity
import com.syretec.qiujuzhang.main.bean.TeamGroupsBean
import com.syretec.qiujuzhang.main.databinding.LeagueRankV2LayoutBinding

/** One block per group: the group name over its total standings. */
class LeagueRankV2Adapter : BaseQuickAdapter<TeamGroupsBean, LeagueRankV2Adapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: LeagueRankV2LayoutBinding =
            LeagueRankV2LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TeamGroupsBean?) {
        holder.binding.tvName.text = item!!.groupName
        val rv = holder.binding.mRecycler
        // The nested adapter and layout manager are set once per holder; when a recycled holder
        // binds again, it only submits the new group's total list to the same adapter.
        if (rv.adapter == null) {
            val mAdapter = LeagueRankAdapter()
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = mAdapter
            // A tap on a nested row opens team details for that row's teamId, read from the nested
            // adapter's own items.
            mAdapter.setOnItemClickListener { adapter, _, i ->
                TeamDetailsActivity.start(context, adapter.items[i].teamId)
            }
        }
        (rv.adapter as LeagueRankAdapter).submitList(item.total)
    }
}
