/*
 * Hosts the navigation grid row. On each bind it sets a four-column GridLayoutManager over the
 * holder's own CommonSelfRefreshAdapter and adds cell spacing. It then wraps each entry of the
 * row's list in a WorldCupNavPartItem, the type that WorldCupNavPartVh binds.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import util.DensityUtils

class WorldCupNavVh(val context: Context, parent: ViewGroup):BaseVh<WorldCupNavItem>(context,parent,R.layout.world_cup_nav_vh_layout) {

    private var mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: WorldCupNavItem?, position: Int) {
        containerView.findViewById<RecyclerView>(R.id.worldCupNavList).setDefault()
        // The grid fills four columns row by row, so six entries form one row of four and one row
        // of two.
        containerView.findViewById<RecyclerView>(R.id.worldCupNavList).layoutManager = GridLayoutManager(context,4)
        containerView.findViewById<RecyclerView>(R.id.worldCupNavList).adapter = mAdapter
        // Uses 4dp horizontal and vertical spacing between cells, with no gap after the last row.
        containerView.findViewById<RecyclerView>(R.id.worldCupNavList).addItemDecoration(
            RvGridItemDecoration(
                hDividerWidth = DensityUtils.dp2px(4F),
                vDividerWidth = DensityUtils.dp2px(4F),
                needLast = false))
        val list = mutableListOf<WorldCupNavPartItem>()
        // When data or its list is null, the list stays empty, and the empty list is still passed
        // to the adapter.
        data?.list?.forEach {
            list.add(WorldCupNavPartItem(it))
        }
        mAdapter.setDataList(list)
    }
}
