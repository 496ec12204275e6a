package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchStaticsModel

/**
 * 数值比例的条目
 */
@RenderedViewHolder(ScoreRatioVh::class)
class ScoreRatioItem(liveData: List<MatchStaticsModel>?) : RefreshableItem<List<MatchStaticsModel>>(liveData)
