/*
 * Foldable group header with the same shape as GoalTimeTeam, but its list is typed to
 * LeagueStaticsView children; it passes null to RefreshableItem and holds its state in its own
 * fields.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.LeagueStaticsTeamVh

@RenderedViewHolder(LeagueStaticsTeamVh::class)
class LeagueStaticsTeam(groupNameType: String, fold: Boolean, click: (fuji: LeagueStaticsTeam) -> Unit) : RefreshableItem<Any?>(null) {
    public val groupNameType = groupNameType
    public val click = click
    public var fold = fold
    public var mFtList: ArrayList<LeagueStaticsView> = arrayListOf()
    /**
     * Each call inverts fold before refreshSelf, so two calls bring it back, for example false to
     * true and then back to false.
     */
    fun switchFoldStatus() {
        fold = !fold
        refreshSelf()
    }
}
