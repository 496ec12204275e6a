/*
 * Single referee history row that wraps a LineupRefereeHistoryItem, with RefereeHistoryItemVh
 * named in its annotation as the holder that renders it.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineupRefereeHistoryItem

@RenderedViewHolder(RefereeHistoryItemVh::class)
class RefereeHistoryItem(
    info: LineupRefereeHistoryItem,
) : DataHolder<LineupRefereeHistoryItem>(info)
