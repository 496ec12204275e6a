/*
 * Fills a flexbox with one ColorView per entry of the item's colour map, and rebuilds the row on
 * every bind.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.ColorBean

class RankingColorsViewVh(val context: Context, parent: ViewGroup) :
    BaseVh<RankingColorsItem>(context, parent, R.layout.ranking_colors_view_layout) {
    override fun onBind(data: RankingColorsItem?, position: Int) {
        data?.apply {
            // A null map leaves the flexbox untouched, so a recycled holder keeps its old
            // swatches.
            val colors = this.itemData as HashMap<Int?, ColorBean?>?
            colors?.let {
                // Clearing first stops repeated binds from stacking duplicate swatches. The order
                // follows HashMap iteration, not key order.
                containerView.findViewById<FlexboxLayout>(R.id.colorsFlexbox).removeAllViews()
                colors.entries.forEach { color ->
                    val colorView = ColorView(context)
                    colorView.setViewData(color)
                    containerView.findViewById<FlexboxLayout>(R.id.colorsFlexbox).addView(colorView)
                }
            }
        }
    }
}
