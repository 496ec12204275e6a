/*
 * Wraps one FootballEventPhaseEvent as a single list row, which ItemDetailLiveEventVh renders.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.FootballEventPhaseEvent

/**
 * 赛况
 */
@RenderedViewHolder(ItemDetailLiveEventVh::class)
class LiveEventItem(data: FootballEventPhaseEvent?) : DataHolder<FootballEventPhaseEvent>(data) {

    /**
     * Starts as the same object given to the DataHolder constructor.
     */
    var model: FootballEventPhaseEvent? = data


}
