/*
 * Holds one list row's data, a title, optional match info and optional home and away player lists,
 * and ties it to LineupBattleVh through the annotation; the base receives null.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.lineup.football.model.SoccerPlayerInfo
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(LineupBattleVh::class)
class LineupBattleItem(
    val title: String,
    val matchInfo: MatchDetailInfoModel?,
    val homeList: List<SoccerPlayerInfo>?,
    val awayList: List<SoccerPlayerInfo>?
) : DataHolder<Any>(null)
