/*
 * Wraps a TreeMap of chart nodes keyed by Int, plus an optional third match, as list data rendered
 * by PromotionVh; the map itself is handed to DataHolder as the item's data.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartMatch
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import java.util.TreeMap

@RenderedViewHolder(PromotionVh::class)
class PromotionChartItem(
    val map: TreeMap<Int, MutableList<PromotionChartNode>>,
    val thirdMatch: PromotionChartMatch?,
) : DataHolder<TreeMap<Int, MutableList<PromotionChartNode>>>(map)
