/*
 * Hosts a horizontal RecyclerView of match cards inside one row of an outer list. On each bind it
 * installs a LinearLayoutManager, the holder's own CommonSelfRefreshAdapter and a gap decoration.
 * It then converts the row's list entries into WorldCupMatchItem wrappers and hands them to that
 * adapter.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import app.resources.ColorUtils
import util.DensityUtils

class WorldCupMatchVh(val context: Context, parent: ViewGroup):BaseVh<WorldCupMatchListItem>(context,parent,R.layout.world_cup_match_vh_layout) {

    /**
     * There is one adapter per view holder, kept across binds, so each new row feeds its data into
     * the same adapter instance.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: WorldCupMatchListItem?, position: Int) {
        containerView.findViewById<RecyclerView>(R.id.world_cup_match_list).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        containerView.findViewById<RecyclerView>(R.id.world_cup_match_list).setDefault()
        containerView.findViewById<RecyclerView>(R.id.world_cup_match_list).adapter = mAdapter
        // Gaps of 8dp between cards, with first and last gaps enabled and painted transparent.
        containerView.findViewById<RecyclerView>(R.id.world_cup_match_list).addItemDecoration(
            RvMiddleItemGap(
                gapWidth = DensityUtils.dp2px(8F),
                needFirst = true,
                colorInt = ColorUtils.getColorInt(R.color.transparent),
                isHorizontal = true,
                needLast = true
            )
        )
        // When data or its list is null, this stays empty, and the empty list is still passed to
        // setDataList.
        val list = mutableListOf<WorldCupMatchItem>()
        // Each raw entry is wrapped one-to-one, in the order the list holds them.
        data?.list?.forEach {
            list.add(WorldCupMatchItem(it))
        }
        mAdapter.setDataList(list)
    }

}
