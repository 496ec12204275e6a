/*
 * List entry that holds one referee's LineupRefereeInfo together with the sport id, the match id
 * and a finished flag, with LineupRefereeInfoVh named in its annotation.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineupRefereeInfo

@RenderedViewHolder(LineupRefereeInfoVh::class)
class LineupRefereeInfoItem(
    info: LineupRefereeInfo,
    val sportId: String?,
    val matchId: String?,
    val isOVer: Boolean,
) : DataHolder<LineupRefereeInfo>(info)
