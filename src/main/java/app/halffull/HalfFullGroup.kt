/*
 * List item rendered by HalfFullContainerVh. It carries a group title and type, team stats, a fold
 * flag and two callbacks. switchFoldStatus flips the flag and then calls the inherited
 * refreshSelf, so the refresh sees the new state.
 */
package app.halffull

import androidx.recyclerview.widget.RecyclerView

import app.standings.TeamSeasonStats

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.half.vhs.HalfFullContainerVh

@RenderedViewHolder(HalfFullContainerVh::class)
class HalfFullGroup(
    val groupNameType: String,
    val title: String?,
    info: List<TeamSeasonStats>?,
    var fold: Boolean,
    val click: (HalfFullGroup) -> Unit,
    val callBack: (RecyclerView) -> Unit
): RefreshableItem<List<TeamSeasonStats>>(info) {
    var mFtList: ArrayList<Any> = arrayListOf()

    fun switchFoldStatus() {
        fold = !fold
        refreshSelf()
    }

}
