/*
 * Row item for one team in a basketball ranking list, drawn by BasketRankingTeamItemVh.
 */
package basket.ranking.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.basket.ranking.vhs.BasketRankingTeamItemVh
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.RankingAllStaticsData

/**
 * The statistics object goes to RefreshableItem as its data and is not kept as a property here,
 * while index, showTag and title are kept as public values.
 */
@RenderedViewHolder(BasketRankingTeamItemVh::class)
class BasketRankingTeamItem(val index: String, info: RankingAllStaticsData?, val showTag: Boolean, val title: String?) : RefreshableItem<RankingAllStaticsData>(info)
