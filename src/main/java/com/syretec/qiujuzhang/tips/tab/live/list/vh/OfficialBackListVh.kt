/*
 * Binds a horizontal strip of official playback cards inside a nested RecyclerView. On each bind
 * it resets the list's decorations, sets the holder's own adapter and a horizontal
 * LinearLayoutManager, and adds an 8dp gap decoration. It then wraps each element of itemData in
 * an OfficialBackItem and gives the new list to the adapter.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import util.DensityUtils

class OfficialBackListVh(
    val context: Context, parent: ViewGroup
) : BaseVh<OfficialBackListItem>(
    context, parent, R.layout.official_back_list_vh_layout
) {

    /**
     * One adapter is created per holder and reused on every bind; only its data changes.
     */
    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: OfficialBackListItem?, position: Int) {
        data?.itemData?.let { itemData ->
            containerView.findViewById<RecyclerView>(R.id.official_back_list).run {
                // Decorations are cleared before one is added, so the gaps do not build up each
                // time the holder is rebound.
                clearAllDecoration()
                setAdapter(mAdapter)
                // A new layout manager is created on every bind.
                setLayoutManager(LinearLayoutManager(this@OfficialBackListVh.context, LinearLayoutManager.HORIZONTAL, false))
                addItemDecoration(
                    RvMiddleItemGap(
                        DensityUtils.dp2px(8f), true, ColorUtils.getColor(
                            R.color.c_translate), needFirst = true)
                )
            }
            // Each raw element becomes its own OfficialBackItem row; an empty itemData gives an
            // empty strip.
            val list = mutableListOf<OfficialBackItem>()
            itemData.forEach { item ->
                list.add(OfficialBackItem(item))
            }

            // setDataList gets the freshly built list, so each bind shows exactly the current
            // itemData elements.
            mAdapter.setDataList(list)

        }
    }


}
