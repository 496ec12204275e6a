/*
 * A gift option in a list that remembers the selected gift id and holds a callback taking the
 * gift. setCurrentSelectedId stores a new id, then calls refreshSelf.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.chat.model.GiftConfigModel

@RenderedViewHolder(LiveGiftItemVh::class)
class LiveGiftItem(
    giftModel: GiftConfigModel,
    selectedId: String?,
    val callback: (GiftConfigModel) -> Unit
) : RefreshableItem<GiftConfigModel>(giftModel) {

    var selectedId = selectedId

    fun setCurrentSelectedId(id: String?) {
        this.selectedId = id
        refreshSelf()
    }
}
