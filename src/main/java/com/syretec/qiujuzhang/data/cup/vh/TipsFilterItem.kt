package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

/**
 * currentKey is a var and may be null; filter is a callback taking the nullable key.
 */
@RenderedViewHolder(WorldCupFilterItemVh::class)
class TipsFilterItem(
    model: TipsHomeFilterModel,
    var currentKey: String?,
    val filter: (String?) -> Unit
) : RefreshableItem<TipsHomeFilterModel>(model)
