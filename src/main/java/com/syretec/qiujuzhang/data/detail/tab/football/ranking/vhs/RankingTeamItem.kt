/*
 * Team row rendered by RankingTeamViewVh: the data is the team's statistics, index is the text
 * shown as the rank, and showTag decides whether the promotion tag is visible.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.RankingAllStaticsData

@RenderedViewHolder(RankingTeamViewVh::class)
class RankingTeamItem(val index: String, info: RankingAllStaticsData, val showTag: Boolean) : RefreshableItem<RankingAllStaticsData>(info)
