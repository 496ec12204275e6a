/*
 * Substitutes section entry that wraps the LineUpNewResponse with nullable match details and is
 * tied to LineupSubstitutionVh by its RenderedViewHolder annotation.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineUpNewResponse
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(LineupSubstitutionVh::class)
class LineupSubstitutionItem(
    info: LineUpNewResponse,
    val matchInfo: MatchDetailInfoModel?
) : DataHolder<LineUpNewResponse>(info)
