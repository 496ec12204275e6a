/*
 * Binds a horizontal row of four tabs (full match, first half, second half, form table) to a
 * RankSwitchItem. Each tab's click callback does three things in order. It stores the chosen index
 * in the RankSwitchItem, sets every tab's currentPosition to it and refreshes each tab in place.
 * Then it forwards the index to the item's switchTab callback.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault

class RankSwitchVh(val context: Context, parent: ViewGroup) : BaseVh<RankSwitchItem>(context, parent, R.layout.item_rank_switch_vh_layout) {

    /**
     * One adapter per view holder is reused across binds, and each bind replaces its list.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: RankSwitchItem?, position: Int) {
        data?.also {
            containerView.findViewById<RecyclerView>(R.id.ranking_tab_list).apply {
                layoutManager = LinearLayoutManager(this@RankSwitchVh.context, LinearLayoutManager.HORIZONTAL, false)
                setDefault()
                adapter = mAdapter
            }
            val itemList = ArrayList<Any>()
            val tabList = arrayListOf<Any>().apply {
                add("全场");add("上半场");add("下半场");add("状态榜")
            }
            // The tab index doubles as the type passed to the callbacks, so index 2 means the
            // second-half tab.
            tabList.forEachIndexed { index, net ->
                itemList.add(
                    RankingTabItem((net as String), index, data.currentTab) { type ->
                        data.currentTab = type
                        itemList.forEach {
                            (it as? RankingTabItem)?.apply {
                                currentPosition = type
                                refreshSelf()
                            }
                        }
                        data.switchTab.invoke(type)
                    }
                )
            }
            mAdapter.setDataList(itemList)
        }
    }

}
