/*
 * Holds an untyped rank list for SoccerGroupCupLeagueRankListVh; the list stays null until
 * setRankList stores a non-null list and then calls refreshSelf.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(SoccerGroupCupLeagueRankListVh::class)
class SoccerGroupCupLeagueRankListData : RefreshableItem<Any>(null) {
    var list: List<Any>? = null

    fun setRankList(list: List<Any>) {
        this.list = list
        refreshSelf()
    }
}
