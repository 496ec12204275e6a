/*
 * Holds one price option together with the currently selected price and a selection callback,
 * shown by CreateLiveRoomPriceVh.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(CreateLiveRoomPriceVh::class)
class LivePriceItem(val price:Int, var selected:Int, val onSelected:(Int) -> Unit): RefreshableItem<Any>(null)  {
    /**
     * Stores the new selection and calls refreshSelf so this row rebinds with the updated radio
     * image.
     */
    fun refreshSelected(current:Int) {
        selected = current
        refreshSelf()
    }
}
