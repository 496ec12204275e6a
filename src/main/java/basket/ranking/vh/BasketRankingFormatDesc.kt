/*
 * Row item that carries one optional text string as its RefreshableItem data and is drawn by
 * BasketRankingFormatDescVh, as the annotation names.
 */
package basket.ranking.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.basket.ranking.vhs.BasketRankingFormatDescVh

@RenderedViewHolder(BasketRankingFormatDescVh::class)
class BasketRankingFormatDesc(val content: String?) : RefreshableItem<String>(content)
