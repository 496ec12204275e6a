/*
 * Wraps an EventSpecialModel with the home and guest team names as one list row, which
 * ItemLiveBenchTextVh renders.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.EventSpecialModel

@RenderedViewHolder(ItemLiveBenchTextVh::class)
class LiveBenchTextItem(var hostName: String?, var guestName: String?, data: EventSpecialModel?) :
    DataHolder<EventSpecialModel>(data) {

    /**
     * Starts as the same object passed to the DataHolder constructor and can be reassigned on its
     * own.
     */
    var model: EventSpecialModel? = data

}
