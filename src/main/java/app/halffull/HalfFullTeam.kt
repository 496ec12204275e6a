/*
 * List item for one team's TeamSeasonStats, rendered by HalfFullTeamVh. It adds a position index
 * and a callback that receives a RecyclerView.
 */
package app.halffull

import androidx.recyclerview.widget.RecyclerView

import app.standings.TeamSeasonStats

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.data.detail.tab.football.half.vhs.HalfFullTeamVh

@RenderedViewHolder(HalfFullTeamVh::class)
class HalfFullTeam(
    info: TeamSeasonStats?,
    val index: Int,
    val callBack: (RecyclerView) -> Unit
) : RefreshableItem<TeamSeasonStats>(info)
