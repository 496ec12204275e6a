/*
 * Shows player statistic categories. Each row binds a category's statName and fills a nested
 * TeamPlayerItemAdapter with its player list, and tapping a nested row opens that player's
 * details.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.activity.league.PlayerDetailsActivity
import com.syretec.qiujuzhang.main.bean.LeaguePlayerBean
import com.syretec.qiujuzhang.main.databinding.TeamPlayerListLayoutBinding

class TeamPlayerAdapter : BaseQuickAdapter<LeaguePlayerBean, TeamPlayerAdapter.LeagueVH>() {

    override fun onBindViewHolder(holder: LeagueVH, position: Int, item: LeaguePlayerBean?) {
        holder.binding.tvItemName.text = item!!.statName
        initAdapter(holder, item)
    }

    private fun initAdapter(holder: LeagueVH, item: LeaguePlayerBean) {
        // A recycled holder already has its nested adapter, so only the new category's data is
        // submitted. The first bind builds the adapter, layout manager and click listener.
        if (holder.binding.mRv.adapter != null) {
            (holder.binding.mRv.adapter as TeamPlayerItemAdapter).submitList(item.data)
        } else {
            val adapter = TeamPlayerItemAdapter()
            holder.binding.mRv.apply {
                // Inside apply, context is the RecyclerView's own.
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            // The clicked PlayerStats is turned into JSON with GsonUtil, and
            // PlayerDetailsActivity.start receives that string; here context is the adapter's.
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                val bean = baseQuickAdapter.items[position]
                val json = GsonUtil.toJson(bean)
                PlayerDetailsActivity.start(context, json)
            }
            adapter.submitList(item.data)
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): LeagueVH {
        return LeagueVH(parent)
    }

    /**
     * Inflates the list layout from the parent's context without attaching it.
     */
    class LeagueVH(val parent: ViewGroup,
                   val binding: TeamPlayerListLayoutBinding =
                       TeamPlayerListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
