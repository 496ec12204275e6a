/*
 * Binds a trend-chart card with two chips, "7天" and "30天", that choose whether tendency_chart's
 * days_7 or days_30 series goes to expertHitTrendView. The chosen index lives in data.index, so a
 * rebind shows the same series and chip.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.tips.model.ExpertSwitchModel
import kotlinx.android.synthetic.main.expert_hit_trend_vh_layout.view.*

class ExpertHitTrendVh(
    val context: Context, parent: ViewGroup
) : BaseVh<ExpertHitTrend>(context, parent, R.layout.expert_hit_trend_vh_layout) {

    private var mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: ExpertHitTrend?, position: Int) {
        if (data == null) {
            return
        }
        // A null itemData leaves the chart and chips untouched.
        val temp = data.itemData ?: return
        containerView.expert_trend_switch.apply {
            clearAllDecoration()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        val cIndex = data.index
        // An index other than 0 or 1 leaves the chart with whatever data it had before.
        when (cIndex) {
            0 -> {
                containerView.expertHitTrendView.setViewData(temp.tendency_chart?.days_7)
            }

            1 -> {
                containerView.expertHitTrendView.setViewData(temp.tendency_chart?.days_30)
            }
        }
        val switchList = mutableListOf<ExpertSwitchModel>()
        switchList.add(ExpertSwitchModel().apply {
            str = "7天"
            index = 0
        })
        switchList.add(ExpertSwitchModel().apply {
            str = "30天"
            index = 1
        })
        val list = mutableListOf<Any>()
        for (sw in switchList) {
            // Each chip's tap stores the new index, updates the index on every chip in the
            // captured list and refreshes it, then sends the matching series to the chart.
            list.add(ExpertHomeSwitch(sw, data.index) {
                data.index = it
                for (ls in list) {
                    if (ls is ExpertHomeSwitch) {
                        ls.index = it
                        ls.refreshSelf()
                    }
                }
                when (it) {
                    0 -> {
                        containerView.expertHitTrendView.setViewData(temp.tendency_chart?.days_7)
                    }

                    1 -> {
                        containerView.expertHitTrendView.setViewData(temp.tendency_chart?.days_30)
                    }
                }
            })
        }
        // The chips are rebuilt on each bind, so their callbacks capture this bind's data and
        // itemData.
        mAdapter.setDataList(list)
    }
}
