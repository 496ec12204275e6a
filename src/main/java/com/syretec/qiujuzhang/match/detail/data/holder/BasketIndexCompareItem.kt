/*
 * Immutable item pairing an Int type with one HandicapRecordModel, annotated with
 * BasketIndexCompareItemVh; it adds no behaviour to RefreshableItem.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.HandicapRecordModel

@RenderedViewHolder(BasketIndexCompareItemVh::class)
class BasketIndexCompareItem(val type: Int, val model: HandicapRecordModel) :
    RefreshableItem<Any>(null) {

}
