package com.syretec.qiujuzhang.match.filter.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.filter.model.ScoreFilterWrapperModel

/**
 * 刷新用框架
 */
@RenderedViewHolder(ScoreFilterTournamentItemVh::class)
class ScoreFilterTournamentItem(
    model: ScoreFilterWrapperModel,
    val selectedChanged: (ScoreFilterWrapperModel) -> Unit
) :
    RefreshableItem<ScoreFilterWrapperModel>(model)
