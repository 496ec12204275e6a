/*
 * Refreshable entry for FocusMatchItemVh whose data is a possibly null TipsFocusEventModel; the
 * class body adds nothing to the base type.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel

@RenderedViewHolder(FocusMatchItemVh::class)
class FocusMatchItem(eventModel: TipsFocusEventModel?) : RefreshableItem<TipsFocusEventModel?>(eventModel) {


}
