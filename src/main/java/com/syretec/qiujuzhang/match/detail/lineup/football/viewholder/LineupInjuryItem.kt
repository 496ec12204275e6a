/*
 * Recycler list entry for the injury section: it carries a LineUpNewResponse and optional match
 * details, and its annotation names LineupInjuryVh as the view holder.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineUpNewResponse
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(LineupInjuryVh::class)
class LineupInjuryItem(info: LineUpNewResponse,val matchInfo: MatchDetailInfoModel?) : DataHolder<LineUpNewResponse>(info)
