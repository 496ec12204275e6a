/*
 * Row model for EventSpecialMidfieldItemVh with no wrapped data, only the home and away half
 * scores as nullable strings.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(EventSpecialMidfieldItemVh::class)
class EventSpecialMidfieldItem(var homeHalfScore: String?, var awayHalfScore: String?) : DataHolder<Any>(null) {
}
