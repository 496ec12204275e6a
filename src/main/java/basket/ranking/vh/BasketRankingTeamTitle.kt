/*
 * Header row drawn by BasketRankingTeamTitleVh; title is both a public value and the
 * RefreshableItem data, and index is an Int, unlike the String index of BasketRankingTeamItem.
 */
package basket.ranking.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.basket.ranking.vhs.BasketRankingTeamTitleVh

@RenderedViewHolder(BasketRankingTeamTitleVh::class)
class BasketRankingTeamTitle(val index: Int, val title: String?) : RefreshableItem<String>(title)
