/*
 * Wraps a non-null PromotionChartNode as a DataHolder item drawn by PromotionRoundOneVh. It
 * differs from PromotionRoundOther only in that view holder.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode

@RenderedViewHolder(value = PromotionRoundOneVh::class)
class PromotionRoundOne(
    node: PromotionChartNode
) : DataHolder<PromotionChartNode>(node)
