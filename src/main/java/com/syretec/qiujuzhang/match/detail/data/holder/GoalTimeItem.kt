/*
 * Row for GoalTimeVh that pairs a non-null GoalTeamStaticModel payload with the nullable match
 * info held in base, so the holder can read both team statistics and match context.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.GoalTeamStaticModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(GoalTimeVh::class)
class GoalTimeItem(
    val base: MatchDetailInfoModel?,
    model: GoalTeamStaticModel
) : RefreshableItem<GoalTeamStaticModel>(model)
