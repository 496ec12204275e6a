/*
 * List item for one room tab, pairing a LiveListInfo with a click callback that RoomTabItemVh
 * invokes with the info's id.
 */
package com.syretec.qiujuzhang.match.detail.room.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@RenderedViewHolder(RoomTabItemVh::class)
class RoomTabItem(
    val model: LiveListInfo,
    var click: (id: String?) -> Unit
) : RefreshableItem<LiveListInfo>(model) {

    /**
     * Writes the flag into itemData, where RoomTabItemVh reads it for styling and click gating,
     * then calls refreshSelf.
     */
    fun check(check: Boolean) {
        itemData.isCheck = check
        refreshSelf()
    }
}
