/*
 * Foldable group header for goal-time rows: it passes null to RefreshableItem and keeps its state
 * in its own fields, which are a group name, a fold flag, a click handler and a list of
 * GoalTimeView children.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.GoalTimeTeamVh

/**
 * click receives the header itself, so a handler can call switchFoldStatus on that same instance.
 */
@RenderedViewHolder(GoalTimeTeamVh::class)
class GoalTimeTeam(groupNameType: String, fold: Boolean, click: (fuji: GoalTimeTeam) -> Unit) : RefreshableItem<Any?>(null) {
    public val groupNameType = groupNameType
    public val click = click
    public var fold = fold
    /**
     * mFtList starts empty and is a var, so callers may fill it or replace it.
     */
    public var mFtList: ArrayList<GoalTimeView> = arrayListOf()
    /**
     * Flips fold and then calls refreshSelf, so the refresh sees the new flag; reversing the two
     * steps would refresh with the old value.
     */
    fun switchFoldStatus() {
        fold = !fold
        refreshSelf()
    }
}
