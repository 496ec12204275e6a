/*
 * Refreshable entry for a TipsHomeFilterModel, drawn by ExpertWallFilterVh, that carries a click
 * callback receiving a filter model and a mutable selected value starting as null.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

@RenderedViewHolder(ExpertWallFilterVh::class)
class ExpertWallFilterItem(
    model: TipsHomeFilterModel,
    val click: (TipsHomeFilterModel) -> Unit) : RefreshableItem<TipsHomeFilterModel>(model) {
    var selected: String? = null
}
