/*
 * Shows one statistics section: its title above a nested list whose adapter and three-column grid
 * are set on each bind. The grid is fed one LiveStatisticsItemData per model in the section's
 * list.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter

class LiveStatisticsPartVh(val context:Context, parent: ViewGroup) :
    BaseVh<LiveStatisticsPartData>(context, parent, R.layout.live_statistics_part_vh_layout) {
    /**
     * One adapter per holder, reused across binds; each bind replaces its whole data list.
     */
    private var mAdapter = CommonSelfRefreshAdapter()
    override fun onBind(data: LiveStatisticsPartData?, position: Int) {
        data?.itemData?.let {
            containerView.findViewById<TextView>(R.id.live_statistics_part_title).text = it.title
            containerView.findViewById<RecyclerView>(R.id.live_statistics_part_list).adapter = mAdapter
            // Three columns, so seven items fill rows of 3, 3 and 1.
            containerView.findViewById<RecyclerView>(R.id.live_statistics_part_list).layoutManager = GridLayoutManager(context, 3)
            mAdapter.setDataList(ArrayList<LiveStatisticsItemData>().apply {
                // A null list yields an empty grid rather than keeping the previous section's
                // items.
                it.list?.forEach {
                    add(LiveStatisticsItemData(it))
                }
            })
        }
    }

}
