/*
 * Foldable group header for ProportionItem children, built like GoalTimeTeam but with an extra Int
 * type that is fixed at construction.
 */
package football.ball.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs.ProportionTeamVh

@RenderedViewHolder(ProportionTeamVh::class)
class ProportionTeam(groupNameType: String, fold: Boolean, type: Int, click: (fuji: ProportionTeam) -> Unit) : RefreshableItem<Any?>(null) {
    public val groupNameType = groupNameType
    /**
     * type is a val and nothing in this class reads it, so a different type needs a new instance.
     */
    public val type = type
    public val click = click
    public var fold = fold
    public var mFtList: ArrayList<ProportionItem> = arrayListOf()
    /**
     * fold changes only here or by direct assignment, and refreshSelf follows so the row is
     * refreshed with the new flag.
     */
    fun switchFoldStatus() {
        fold = !fold
        refreshSelf()
    }
}
