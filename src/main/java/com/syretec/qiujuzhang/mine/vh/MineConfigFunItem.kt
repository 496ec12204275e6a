/*
 * Wraps a MineConfigList entry as a row shown by MineConfigFunListVH, with flags for whether the
 * row opens or closes its group and a tap callback.
 */
package com.syretec.qiujuzhang.mine.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.MineConfigList

@RenderedViewHolder(
    MineConfigFunListVH::class
)
class MineConfigFunItem(
    model: MineConfigList,
    public val groupFirst: Boolean,
    public val groupLast: Boolean,
    public val callback: (MineConfigList) -> Unit,
) : DataHolder<MineConfigList>(model) {
    var model = model
}
