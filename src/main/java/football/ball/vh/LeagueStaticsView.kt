/*
 * Child row typed for LeagueStaticsTeam's mFtList and drawn by LeagueStaticsViewVh, holding
 * LeagueStaticsData as its RefreshableItem data plus an Int index.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.LeagueStaticsData
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.LeagueStaticsViewVh

@RenderedViewHolder(LeagueStaticsViewVh::class)
class LeagueStaticsView(info: LeagueStaticsData?, index: Int) : RefreshableItem<LeagueStaticsData>(info) {
  val index = index
}
