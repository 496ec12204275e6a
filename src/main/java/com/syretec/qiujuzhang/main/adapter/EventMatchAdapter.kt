/*
 * Renders each Category as a titled row whose children fill a nested four-column grid drawn by
 * MatchLogoItemAdapter. The inner adapter, layout manager and click listener are created only on
 * the first bind of a holder. A recycled holder reuses them and only gets the new children list.
 * Tapping a child opens LeagueDetailsActivity with that child's categoryId.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.activity.league.LeagueDetailsActivity
import com.syretec.qiujuzhang.main.bean.Category
import com.syretec.qiujuzhang.main.databinding.EventMatchItemLayoutBinding

class EventMatchAdapter : BaseQuickAdapter<Category, EventMatchAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: Category?) {
        // The !! throws on a null item before the title is set.
        initAdapter(holder,item!!)
        holder.binding.tvName.text = item.categoryName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    private fun initAdapter(holder: VH, item: Category){
        // The cast in the else branch holds because this branch is the only place an adapter is
        // attached, and it always attaches a MatchLogoItemAdapter.
        if (holder.binding.mRecycler.adapter == null) {
            val adapter = MatchLogoItemAdapter()
            holder.binding.mRecycler.layoutManager = GridLayoutManager(
                holder.binding.mRecycler.context,4)
            holder.binding.mRecycler.adapter = adapter
            adapter.submitList(item.children)
            // The adapter argument is the inner one, so position indexes the children of the row
            // currently bound.
            adapter.setOnItemClickListener(object : OnItemClickListener<Category> {
                override fun onClick(adapter: BaseQuickAdapter<Category, *>, view: View, position: Int) {
                    LeagueDetailsActivity.start(context,adapter.items[position].categoryId)
                }
            })
        }else{
            (holder.binding.mRecycler.adapter as MatchLogoItemAdapter).submitList(item.children)
        }
    }

    class VH(
        val parent: ViewGroup,
        val binding: EventMatchItemLayoutBinding = EventMatchItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    ) : RecyclerView.ViewHolder(binding.root)


}
