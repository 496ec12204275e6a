/*
 * Shows one statistic cell by writing the model's value and title into two text views.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveStatisticsItemVh(context: Context, parent: ViewGroup) :
    BaseVh<LiveStatisticsItemData>(context, parent, R.layout.live_statistics_item_view_layout) {
    override fun onBind(data: LiveStatisticsItemData?, position: Int) {
        // A null holder or null model skips both writes, so a reused cell keeps the texts from its
        // previous bind.
        data?.itemData?.let {
            containerView.findViewById<TextView>(R.id.live_statistics_value).text = it.value
            containerView.findViewById<TextView>(R.id.live_statistics_title).text = it.title
        }
    }
}
