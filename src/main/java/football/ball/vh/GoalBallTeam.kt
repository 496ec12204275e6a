/*
 * Team row for GoalBallTeamVh that holds goal statistics as its RefreshableItem data, plus an
 * index and a callback that takes a RecyclerView.
 */
package football.ball.vh

import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalStatisticsData
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.GoalBallTeamVh

/**
 * SoccerBallScroll keeps a list typed to this class in its mFtList.
 */
@RenderedViewHolder(GoalBallTeamVh::class)
class GoalBallTeam(info: GoalStatisticsData?, index: Int, callBack: (RecyclerView) -> Unit) : RefreshableItem<GoalStatisticsData>(info) {
  val index = index
  /**
   * callBack is only stored here; nothing in this class invokes it with a RecyclerView.
   */
  val callBack = callBack
}
