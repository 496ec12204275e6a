/*
 * Item keyed by a String type whose TeamRankModel stays null until setPresenterData stores it and
 * calls refreshSelf; passing null clears the model before that refresh.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.TeamRankModel

@RenderedViewHolder(LeagueRankValueItemVh::class)
class LeagueRankValueItem(val type: String) : RefreshableItem<Any>(null) {
    var model: TeamRankModel? = null

    fun setPresenterData(info: TeamRankModel?) {
        this.model = info
        refreshSelf()
    }
}
