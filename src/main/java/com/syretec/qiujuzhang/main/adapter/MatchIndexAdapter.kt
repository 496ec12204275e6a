/*
 * Shows a list of HotCompetitions rows, each with an optional group header and a nested
 * four-column grid of competition names run by MatchNameAdapter. onBindViewHolder decides whether
 * the header shows by comparing the row's code with the previous row's code, then passes the row
 * to initRecycler. initRecycler builds the inner grid once per view holder and afterwards only
 * swaps its list. Tapping a name flips its isSelect flag and reports the new state through the
 * OnNumChangeListener given to the constructor.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.bean.HotCompetitions
import com.syretec.qiujuzhang.main.databinding.MatchIndexxItemLayoutBinding

class MatchIndexAdapter(val listener: OnNumChangeListener) : BaseQuickAdapter<HotCompetitions, MatchIndexAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: HotCompetitions?) {
        // Same group as the previous row: hide the group header
        if (position != 0 && items[position - 1].code == item!!.code) {
            holder.binding.tvIndex.visibility = View.GONE
            holder.binding.ivFlame.visibility = View.GONE
            // The inner grid is still refreshed when the header is hidden, because a recycled
            // holder may still show another row's list.
            initRecycler(holder, position, item)
            return
        }
        // Visibility is set again here because a recycled holder may come from a row whose header
        // was hidden.
        holder.binding.tvIndex.visibility = View.VISIBLE
        // Only the code "热" shows the flame icon and the fixed title "热门赛事". Any other code is
        // shown as its own text.
        holder.binding.ivFlame.visibility = if (item!!.code == "热") View.VISIBLE else View.GONE
        holder.binding.tvIndex.text = if (item.code == "热") "热门赛事" else item.code
        initRecycler(holder, position, item)
    }

    /**
     * The inner RecyclerView keeps its adapter across rebinds, so the layout manager, spacing and
     * click handling are set up only on a holder's first bind. Adding the decoration on every bind
     * would stack the spacing.
     */
    private fun initRecycler(holder: VH, index: Int, data: HotCompetitions) {
        if (holder.binding.mRecycler.getAdapter() == null) {
            val adapter = MatchNameAdapter()
            val recyclerView: RecyclerView = holder.binding.mRecycler
            //初始化
            recyclerView.layoutManager = GridLayoutManager(recyclerView.getContext(), 4)
            //加入间距
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DensityConverter.dpToPx(recyclerView.getContext(), 5f)
                        .toInt(), DensityConverter.dpToPx(recyclerView.getContext(), 5f).toInt()
                )
            )
            // Toggles the tapped name in place and redraws only that cell. It then passes the new
            // flag to the listener. The flag is stored on the CompetitionSearch item itself.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)!!.isSelect = !adapter.getItem(position)!!.isSelect
                adapter.notifyItemChanged(position)
                listener.onChange(adapter.getItem(position)!!.isSelect)
            }
            recyclerView.adapter = adapter
            adapter.submitList(data.compList)
        } else {
            // On a reused holder only the data changes. The cast holds because this adapter only
            // ever sets a MatchNameAdapter on mRecycler.
            val adapter: MatchNameAdapter = holder.binding.mRecycler.getAdapter() as MatchNameAdapter
            adapter.submitList(data.compList)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        val parent: ViewGroup,
        val binding: MatchIndexxItemLayoutBinding = MatchIndexxItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the new selection state after every tap on a name in any nested grid.
     */
    interface OnNumChangeListener {
        fun onChange(isSelect: Boolean)
    }
}
