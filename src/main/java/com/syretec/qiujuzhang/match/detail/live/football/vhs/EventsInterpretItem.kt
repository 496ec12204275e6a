/*
 * Payload-free row model whose only role is to make the list render an EventsInterpretItemVh.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(EventsInterpretItemVh::class)
class EventsInterpretItem() : DataHolder<Any>(null) {
}
