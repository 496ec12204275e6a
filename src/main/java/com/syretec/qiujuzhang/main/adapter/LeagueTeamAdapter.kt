/*
 * Shows one row per statistic category: a title, then a nested vertical list of team entries drawn
 * by LeagueTeamItemAdapter. Binding a row sets the title and hands the row's data list to the
 * nested adapter. That adapter is created on the row's first bind and reused on later binds.
 * Tapping a nested entry opens TeamDetailsActivity with that entry's teamId.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.activity.league.TeamDetailsActivity
import com.syretec.qiujuzhang.main.bean.LeagueTeamBean
import com.syretec.qiujuzhang.main.databinding.LeagueTeamRvItemLayoutBinding

class LeagueTeamAdapter : BaseQuickAdapter<LeagueTeamBean, LeagueTeamAdapter.LeagueVH>() {

    override fun onBindViewHolder(holder: LeagueVH, position: Int, item: LeagueTeamBean?) {
        holder.binding.tvItemName.text = item!!.statName
        initAdapter(holder, item)
    }

    // Reuses the nested list's adapter when the row is recycled
    private fun initAdapter(holder: LeagueVH, item: LeagueTeamBean) {
        // A null adapter means this holder has never been bound, so the layout manager, adapter
        // and click listener are attached exactly once per holder.
        if (holder.binding.mRv.adapter == null) {
            val itemAdapter = LeagueTeamItemAdapter()
            holder.binding.mRv.layoutManager = LinearLayoutManager(holder.binding.mRv.context)
            holder.binding.mRv.adapter = itemAdapter
            itemAdapter.submitList(item.data)
            // The listener reads adapter.items at click time, so after a later submitList it
            // resolves the team from the row's current data, not from the list it was created
            // with.
            itemAdapter.setOnItemClickListener { adapter, view, position ->
                TeamDetailsActivity.start(context, adapter.items[position].teamId)
            }
        } else {
            val adapter = holder.binding.mRv.adapter as LeagueTeamItemAdapter
            adapter.submitList(item.data)
        }
    }

    class LeagueVH(
        val parent: ViewGroup,
        val binding: LeagueTeamRvItemLayoutBinding = LeagueTeamRvItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LeagueVH {
        return LeagueVH(parent)
    }
}
