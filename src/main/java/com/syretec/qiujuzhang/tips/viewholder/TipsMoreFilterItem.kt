/*
 * Refreshable entry for TipsMoreFilterItemVh that holds a TipsHomeFilterModel, a nullable key that
 * can be reassigned later, and a callback that takes a filter model.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

@RenderedViewHolder(TipsMoreFilterItemVh::class)
class TipsMoreFilterItem(
    model: TipsHomeFilterModel,
    var key: String?,
    val onMoreFilterClick: (TipsHomeFilterModel) -> Unit
) : RefreshableItem<TipsHomeFilterModel>(model)
