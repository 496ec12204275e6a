/*
 * Refreshable entry drawn by TipsCouponPickItemVh for one coupon, with the currently selected id
 * and a pick callback.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsCouponModel

@RenderedViewHolder(TipsCouponPickItemVh::class)
class TipsCouponPickItem(
    model: TipsCouponModel, var selectedId: String?,
    var pickCallback: (TipsCouponModel?) -> Unit
) :
    RefreshableItem<TipsCouponModel>(model) {
    /**
     * Overwrites the selected id, which may be null, and calls refreshSelf so the entry is drawn
     * again.
     */
    fun refreshCouponId(id: String?) {
        selectedId = id
        refreshSelf()
    }
}
