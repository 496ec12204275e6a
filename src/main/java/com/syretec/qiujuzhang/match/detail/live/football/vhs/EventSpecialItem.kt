/*
 * Row model for EventSpecialItemVh that wraps one EventSpecialModel as the holder's data and also
 * keeps both team names for the holder to use.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.EventSpecialModel

@RenderedViewHolder(EventSpecialItemVh::class)
class EventSpecialItem(var hostName: String?, var guestName: String?, var model: EventSpecialModel?) :
        DataHolder<EventSpecialModel>(model) {
}
