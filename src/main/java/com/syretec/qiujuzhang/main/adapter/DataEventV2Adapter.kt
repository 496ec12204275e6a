/*
 * Shows each list of PopularCompetition as one outer row holding its own three-column grid of
 * DataEventAdapter cells. The nested RecyclerView gets its layout manager, adapter and click
 * listener only on the first bind of a holder. Later binds of a recycled holder just submit the
 * new list to the adapter already attached. Tapping a cell opens LeagueDetailsActivity with that
 * cell's competitionId.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.activity.league.LeagueDetailsActivity
import com.syretec.qiujuzhang.main.bean.PopularCompetition
import com.syretec.qiujuzhang.main.databinding.ItemDataEventGridV2LayoutBinding

class DataEventV2Adapter: BaseQuickAdapter<List<PopularCompetition>,DataEventV2Adapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: List<PopularCompetition>?) {
        initAdapter(holder,item!!)
    }

    private fun initAdapter(holder: VH, item: List<PopularCompetition>){
        // A recycled holder already has its inner adapter, so this check stops each bind from
        // building a new adapter and listener.
        if (holder.binding.mRecycler.adapter == null) {
            val adapter = DataEventAdapter()
            holder.binding.mRecycler.layoutManager = GridLayoutManager(
                holder.binding.mRecycler.context, 3)
            holder.binding.mRecycler.adapter = adapter
            adapter.submitList(item)
            // rvAdapter is the inner adapter, so position indexes the list of the row currently
            // bound and not the outer list.
            adapter.setOnItemClickListener { rvAdapter, v, position ->
                LeagueDetailsActivity.start(context, rvAdapter.items[position].competitionId)
            }
        }else{
            (holder.binding.mRecycler.adapter as DataEventAdapter).submitList(item)
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        val parent: ViewGroup,
        val binding: ItemDataEventGridV2LayoutBinding = ItemDataEventGridV2LayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)
}
