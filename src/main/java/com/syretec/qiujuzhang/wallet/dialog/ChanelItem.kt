/*
 * Wraps one ChanelModel as a list item, together with the tag of the selected channel and a click
 * callback; ChanelItemVh reads all three.
 */
package com.syretec.qiujuzhang.wallet.dialog

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.wallet.model.ChanelModel

@RenderedViewHolder(ChanelItemVh::class)
class ChanelItem(
    data: ChanelModel,
    var selectChanel: String?,
    val chanelClick: (ChanelModel) -> Unit
) :
    RefreshableItem<ChanelModel>(data) {

    fun refreshSelected(selected: ChanelModel?) {
        // A null selection stores null, which never equals the non-null onlyTag, so every row then
        // shows unselected.
        this.selectChanel = selected?.onlyTag
        refreshSelf()
    }
}
