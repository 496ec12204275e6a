package com.syretec.qiujuzhang.business.view

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

/**
 * One row of a picker list; selected is the index currently chosen in the whole list.
 */
@RenderedViewHolder(BottomSelectPopItemVh::class)
class BottomSelectPopItem(
    val name: String,
    var selected: Int,
    val isLast: Boolean,
    val itemClick: ((BottomSelectPopItem, Int) -> Unit)?
) : RefreshableItem<Any>(null) {
    fun refreshCurrent(index: Int) {
        selected = index
        refreshSelf()
    }
}
