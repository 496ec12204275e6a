/*
 * Row model rendered by BenchTitleVh; it carries no payload, only the isTextEvent flag for the
 * holder to read.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(BenchTitleVh::class)
class BenchTitleItem(val isTextEvent: Boolean)
    : RefreshableItem<Any>(null) {
}
