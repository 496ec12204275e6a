/*
 * Row for MatchTotalGoalVh with a TotalGoalModel payload, the nullable match info, and a mutable
 * sameHomeAway flag that callers can change between renders.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.TotalGoalModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(MatchTotalGoalVh::class)
class TotalGoalItem(
    val match: MatchDetailInfoModel?,
    model: TotalGoalModel,
    var sameHomeAway: Boolean,
) : RefreshableItem<TotalGoalModel>(model)
