/*
 * Row model for EventSpecialTopItemVh holding two optional team names and extending no base class.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(EventSpecialTopItemVh::class)
class EventSpecialTopItem(var hostName: String? = null, var guestName: String? = null)
