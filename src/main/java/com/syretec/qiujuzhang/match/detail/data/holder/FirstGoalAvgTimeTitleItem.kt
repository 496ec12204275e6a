/*
 * Wraps a nullable MatchDetailInfoModel as the refreshable payload of a title row drawn by
 * FirstGoalAvgTimeTitleVh, adding no state or behaviour of its own.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(FirstGoalAvgTimeTitleVh::class)
class FirstGoalAvgTimeTitleItem(
    model: MatchDetailInfoModel?
) : RefreshableItem<MatchDetailInfoModel?>(model)
