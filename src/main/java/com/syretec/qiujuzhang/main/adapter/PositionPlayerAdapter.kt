/*
 * Shows players grouped by position. Each PlayerPosition row shows its position name and hosts a
 * nested RecyclerView that lists that group's players through a PositionItemPlayerAdapter.
 * onBindViewHolder sets the header texts, picks which title layout to show, then calls
 * initAdapter. initAdapter builds the nested adapter once per view holder and on later binds only
 * submits the new group's players to it.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.activity.league.PlayerDetailsActivity
import com.syretec.qiujuzhang.main.bean.PlayerPosition
import com.syretec.qiujuzhang.main.databinding.PositionListPlayerItemLayoutBinding

class PositionPlayerAdapter : BaseQuickAdapter<PlayerPosition, PositionPlayerAdapter.PlayerVH>() {
    override fun onBindViewHolder(holder: PlayerVH, position: Int, item: PlayerPosition?) {
        holder.binding.tvPlayerPosition.text = item!!.position
        holder.binding.tvPlayerPosition2.text = item.position
        // Only the row at position 0 shows llTitle1, and every other row shows llTitle2; both
        // TextViews get the same text, so whichever is visible has it.
        holder.binding.llTitle1.visibility = if (position==0) View.VISIBLE else View.GONE
        holder.binding.llTitle2.visibility = if (position==0) View.GONE else View.VISIBLE
        initAdapter(holder,item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PlayerVH {
        return PlayerVH(parent)
    }

    private fun initAdapter(holder: PlayerVH, item: PlayerPosition) {
        // A recycled holder already has its nested adapter, so it is reused rather than rebuilt,
        // and the cast below matches the type the first branch sets.
        if (holder.binding.mRecycler.adapter==null) {
            val adapter = PositionItemPlayerAdapter()
                holder.binding.mRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            adapter.submitList(item.players)
            // The listener reads items[i] from the adapter it receives, so after later submitList
            // calls it still serialises the player now in that row and passes the JSON to
            // PlayerDetailsActivity.start.
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                PlayerDetailsActivity.start(context, GsonUtil.toJson(baseQuickAdapter.items[i]))
            }
        }else{
            val adapter = holder.binding.mRecycler.adapter as PositionItemPlayerAdapter
            adapter.submitList(item.players)
        }
    }

    class PlayerVH(val parent: ViewGroup, val binding: PositionListPlayerItemLayoutBinding =
        PositionListPlayerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}
