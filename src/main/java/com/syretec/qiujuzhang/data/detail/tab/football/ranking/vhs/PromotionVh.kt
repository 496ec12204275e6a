/*
 * Binds a promotion chart list item. The item's data is cast to a TreeMap from Int keys to lists
 * of chart nodes, then passed with its thirdMatch value to the PromotionView in the layout.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.view.PromotionView
import java.util.TreeMap

class PromotionVh(context: Context, parent: ViewGroup) : BaseVh<PromotionChartItem>(context, parent, R.layout.item_promotion_vh_layout) {
    override fun onBind(data: PromotionChartItem?, position: Int) {
        data?.let {
            // A null itemData skips the bind, so a recycled view keeps showing its previous chart.
            val treeMap = data.itemData as TreeMap<Int, MutableList<PromotionChartNode>>?
            treeMap?.let {
                containerView.findViewById<PromotionView>(R.id.promotion_view).setViewData(it,data.thirdMatch)
            }
        }
    }

}
