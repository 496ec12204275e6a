/*
 * Shows a nested list inside a row. Each holder owns one CommonRenderAdapter, which init wires to
 * the inner RecyclerView with a vertical LinearLayoutManager. Each bind then only hands data.list
 * to that adapter.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.asInnerRv
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import tabletitle.LiveTableItem

class ItemLiveTableVh(val context: Context, parent: ViewGroup) : BaseVh<LiveTableItem>(context, parent, R.layout.match_basket_detail_live_head_table) {

    /**
     * Created once per holder, so the same adapter instance serves every item this holder is bound
     * to.
     */
    private val mAdapter = CommonRenderAdapter()
    init {
        containerView.findViewById<RecyclerView>(R.id.liveBattleList).layoutManager = LinearLayoutManager(
            context
        )
        containerView.findViewById<RecyclerView>(R.id.liveBattleList).adapter = mAdapter
        containerView.findViewById<RecyclerView>(R.id.liveBattleList).asInnerRv()
    }

    override fun onBind(data: LiveTableItem?, position: Int) {
        containerView.findViewById<RecyclerView>(R.id.liveBattleList).adapter = mAdapter
        mAdapter.setDataList(data?.list)
    }
}
