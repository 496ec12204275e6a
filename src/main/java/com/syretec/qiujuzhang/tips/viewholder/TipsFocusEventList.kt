/*
 * Refreshable entry drawn by TipsFocusEventListVh whose data is a nullable list of
 * TipsFocusEventModel, together with a nullable sport string.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel

@RenderedViewHolder(TipsFocusEventListVh::class)
class TipsFocusEventList(model: List<TipsFocusEventModel>?, val sport: String?) :
    RefreshableItem<List<TipsFocusEventModel>?>(model) {
}
