/*
 * Child row drawn by GoalTimeViewVh, with GoalTimeData as its RefreshableItem data and an Int
 * index; GoalTimeTeam keeps a list of these in mFtList.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalTimeData
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.GoalTimeViewVh

@RenderedViewHolder(GoalTimeViewVh::class)
class GoalTimeView(info: GoalTimeData?, index: Int) : RefreshableItem<GoalTimeData>(info) {
  val index = index
}
