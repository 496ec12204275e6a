/*
 * Row item holding an optional string for GoalBallItemVh; width defaults to null, so callers may
 * leave it out.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.GoalBallItemVh

@RenderedViewHolder(GoalBallItemVh::class)
class GoalBallItem(item: String?, val width: Int? = null) : RefreshableItem<String>(item)
