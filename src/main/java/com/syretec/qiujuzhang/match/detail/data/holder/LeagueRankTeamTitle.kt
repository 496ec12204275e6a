/*
 * Team title item with a fixed name and url, plus a rank that stays null until setTeamRank stores
 * it and calls refreshSelf.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(LeagueRankTeamTitleVh::class)
class LeagueRankTeamTitle(val teamName: String?, val url: String?) : RefreshableItem<Any>(null) {
    var mRank: String? = null

    fun setTeamRank(rank: String?) {
        this.mRank = rank
        refreshSelf()
    }
}
