/*
 * Wraps a MineConfigList entry for display by MineConfigItemVh, carrying the itemClick callback
 * that the view holder calls with that entry on tap.
 */
package com.syretec.qiujuzhang.mine.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.MineConfigList

@RenderedViewHolder(
    MineConfigItemVh::class
)
class MineConfigItem(
    item:MineConfigList,
    val itemClick: (MineConfigList) -> Unit
) : DataHolder<MineConfigList>(item) {
}
