/*
 * Wraps a non-null NativeDataPromotionChartNode and its nullable parent for DataPromotionChartVh;
 * it extends DataHolder rather than RefreshableItem, with a null payload.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPromotionChartNode

@RenderedViewHolder(DataPromotionChartVh::class)
class DataPromotionChartData(val parent: NativeDataPromotionChartNode?, val node: NativeDataPromotionChartNode) : DataHolder<Any>(null)
