/*
 * Tab item rendered by RankingTabVh whose data is the title; it holds its own tabPosition, a
 * mutable currentPosition and a click callback taking an Int.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(RankingTabVh::class)
class RankingTabItem(
    title: String?,
    val tabPosition: Int,
    var currentPosition: Int,
    val leagueClick: (Int) -> Unit,
) : RefreshableItem<String?>(title)
