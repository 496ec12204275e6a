/*
 * Child row typed for ProportionTeam's mFtList and drawn by ProportionItemVh, with ProportionData
 * as its RefreshableItem data and an Int index.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.ProportionData
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.ProportionItemVh

@RenderedViewHolder(ProportionItemVh::class)
class ProportionItem(info: ProportionData?, index: Int) : RefreshableItem<ProportionData>(info) {
  val index = index
}
