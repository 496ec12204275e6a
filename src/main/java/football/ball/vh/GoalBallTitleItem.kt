/*
 * Title row carrying an optional string for GoalBallTitleItemVh, with the same optional width as
 * GoalBallItem, which defaults to null.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.GoalBallTitleItemVh

@RenderedViewHolder(GoalBallTitleItemVh::class)
class GoalBallTitleItem(title: String?, val width: Int? = null) : RefreshableItem<String>(title)
