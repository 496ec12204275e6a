/*
 * Wraps one ChanelModel as an item for the charge-pay channel list, together with the selected
 * channel tag and a click callback that ChargePayChanelItemVh reads.
 */
package com.syretec.qiujuzhang.wallet.dialog

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.wallet.model.ChanelModel

@RenderedViewHolder(ChargePayChanelItemVh::class)
class ChargePayChanelItem(
    data: ChanelModel,
    var selectChannel: String?,
    val chanelClick: (ChanelModel) -> Unit
) :
    RefreshableItem<ChanelModel>(data) {

    fun refreshSelected(selected: ChanelModel?) {
        // A null selection stores null, which never equals the non-null onlyTag, so no row is
        // marked selected.
        this.selectChannel = selected?.onlyTag
        refreshSelf()
    }
}
