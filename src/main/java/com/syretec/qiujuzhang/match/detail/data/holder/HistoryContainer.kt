/*
 * Holds one list item for past meetings, drawn by HistoryContainerVh. It passes null to
 * RefreshableItem, so its state lives only in these mutable fields.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(value = HistoryContainerVh::class)
class HistoryContainer : RefreshableItem<Any>(null) {

    var historyBattle: List<NativeMatchModel>? = null
    var matchInfo: MatchDetailInfoModel? = null

    var mSameHome: Boolean = false
    var mSameTournament: Boolean = false

    var mSwitchLeft: Boolean = true//左侧开关状态

    /**
     * Overwrites all five fields, nulls included, and only then calls refreshSelf, so anything
     * that call triggers reads the new values rather than a mix of old and new.
     */
    fun refreshData(
        baseInfo: MatchDetailInfoModel?,
        matches: List<NativeMatchModel>?,
        home: Boolean,
        tournament: Boolean,
        switchLeft: Boolean,
    ) {
        this.matchInfo = baseInfo
        this.historyBattle = matches
        this.mSameHome = home
        this.mSameTournament = tournament
        this.mSwitchLeft = switchLeft
        refreshSelf()
    }

}
