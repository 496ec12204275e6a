/*
 * Foldable group header whose children are GoalBallTeam rows; besides the click handler it holds a
 * RecyclerView callback of the same function type that GoalBallTeam stores.
 */
package football.ball.vh

import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.SoccerBallScrollVh

@RenderedViewHolder(SoccerBallScrollVh::class)
class SoccerBallScroll(groupNameType: String, fold: Boolean, click: (fuji: SoccerBallScroll) -> Unit, callBack: (RecyclerView) -> Unit) : RefreshableItem<Any?>(null) {
    public val groupNameType = groupNameType
    public val click = click
    val callBack = callBack
    public var fold = fold
    /**
     * mFtList begins empty for each header, and switchFoldStatus changes only fold, not the list,
     * so folding keeps the children.
     */
    public var mFtList: ArrayList<GoalBallTeam> = arrayListOf()
    /**
     * Inverts fold and then calls refreshSelf; for example, fold true becomes false before the
     * refresh.
     */
    fun switchFoldStatus() {
        fold = !fold
        refreshSelf()
    }
}
