/*
 * Refreshable entry with no data, drawn by FocusEndVh, holding only the nullable sport string.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(FocusEndVh::class)
class FocusEndItem(val sport: String?): RefreshableItem<Any?>(null) {
}
