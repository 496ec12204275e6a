package com.syretec.qiujuzhang.data.cup.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.cup.model.WorldFilterModel

/**
 * currentKey is a var and may be null; switch is a callback taking the nullable key.
 */
@RenderedViewHolder(WorldCupFilterVh::class)
class WorldFilterItem(
    model: WorldFilterModel,
    var currentKey: String?,
    val switch: (String?) -> Unit
) : RefreshableItem<WorldFilterModel>(model)
