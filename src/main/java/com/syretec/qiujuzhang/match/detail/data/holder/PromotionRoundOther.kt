/*
 * Has the same shape as PromotionRoundOne, a DataHolder over a non-null PromotionChartNode, but is
 * bound to PromotionRoundOtherVh, so it gets that holder's layout.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode

@RenderedViewHolder(value = PromotionRoundOtherVh::class)
class PromotionRoundOther(
    node: PromotionChartNode
) : DataHolder<PromotionChartNode>(node)
