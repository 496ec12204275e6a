/*
 * Binds a ScoreFilterGroup row: it sets the title and fills a three-column grid with one
 * ScoreFilterTournamentItem per model in the group's itemData. Each child item gets a callback
 * that passes its toggled model on to the group's selectedChanged. As a result, a tap on a
 * tournament cell reaches the group's owner with no link back through this holder.
 */
package com.syretec.qiujuzhang.match.filter.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import util.DensityUtils

class ScoreFilterItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<ScoreFilterGroup>(context, parent, R.layout.score_filter_item_vh_layout) {
    /**
     * This adapter is created once per holder and reused on every bind; setDataList swaps its
     * contents instead of creating a new adapter.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    /**
     * The layout manager, adapter and decoration are set again on each bind. When data is null,
     * the title is cleared and the adapter gets an empty list.
     */
    override fun onBind(data: ScoreFilterGroup?, position: Int) {
        containerView.findViewById<TextView>(R.id.score_filter_title).text = data?.title
        containerView.findViewById<RecyclerView>(R.id.score_filter_recycler).layoutManager =
            GridLayoutManager(context, 3)
        containerView.findViewById<RecyclerView>(R.id.score_filter_recycler).adapter = mAdapter
        containerView.findViewById<RecyclerView>(R.id.score_filter_recycler).apply {
            // The holder is recycled across binds, so old decorations are removed first; otherwise
            // each rebind would add another 10dp spacing on top.
            clearAllDecoration()
            addItemDecoration(
                RvGridItemDecoration(
                    DensityUtils.dp2px(10f),
                    DensityUtils.dp2px(10f),
                )
            )
        }

        // The list is rebuilt on every bind, so child items always wrap the group's current models
        // and callback.
        var list = mutableListOf<ScoreFilterTournamentItem>()
        data?.itemData?.forEach { model ->
            list.add(ScoreFilterTournamentItem(model) { newModel ->
                data.selectedChanged(newModel)
            })
        }
        mAdapter.setDataList(list)
    }
}
