/*
 * Refreshable entry with no data, drawn by FocusStartVh, carrying only an integer size and a date
 * string.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(FocusStartVh::class)
class FocusStartItem(val size: Int, val date: String): RefreshableItem<Any?>(null) {


}
