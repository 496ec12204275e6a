/*
 * Shows team standings by group. Each row has a group title and a nested vertical list of ranks
 * drawn by a TeamRankAdapter. onBindViewHolder sets the title, then initAdapter attaches or
 * refreshes the nested list. A click on a nested row opens TeamDetailsActivity for that row's
 * teamId.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.activity.league.TeamDetailsActivity
import com.syretec.qiujuzhang.main.bean.TeamGroup
import com.syretec.qiujuzhang.main.databinding.TeamRankV2LayoutBinding

class TeamRankV2Adapter() :
    BaseQuickAdapter<TeamGroup, TeamRankV2Adapter.VH>() {

    /**
     * The layout is inflated with parent for its layout params but is not attached, since
     * RecyclerView adds the root itself.
     */
    class VH(
        val parent: ViewGroup,
        val binding: TeamRankV2LayoutBinding = TeamRankV2LayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TeamGroup?) {
        holder.binding.run {
            // A null or empty groupName shows 球队 instead.
            tvName.text = if (item!!.groupName.isNullOrEmpty()) "球队" else item.groupName
            initAdapter(holder, item)
        }
    }

    private fun initAdapter(holder: VH, item: TeamGroup) {
        // The nested adapter is built only on a holder's first bind; a recycled holder keeps it
        // and only gets the new teamRank list. The click listener reads items at click time, so it
        // follows those list swaps.
        if (holder.binding.mRecycler.adapter == null) {
            val mAdapter = TeamRankAdapter()
            holder.binding.mRecycler.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            mAdapter.submitList(item.teamRank)
            mAdapter.setOnItemClickListener { baseAdapter, view, position ->
                TeamDetailsActivity.start(
                    context,
                    baseAdapter.items[position].teamId
                )
            }
        } else {
            (holder.binding.mRecycler.adapter as TeamRankAdapter).submitList(item.teamRank)
        }
    }

}
