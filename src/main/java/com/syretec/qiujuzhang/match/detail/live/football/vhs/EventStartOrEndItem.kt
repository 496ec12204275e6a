/*
 * Row model for EventStartOrEndVh with no payload; showBottomLine is nullable and defaults to
 * false, so the holder may receive null.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(EventStartOrEndVh::class)
class EventStartOrEndItem(val showBottomLine:Boolean?=false) : RefreshableItem<Any>(null) {
}
