/*
 * Row for HistoryBattleVh holding a list of past matches and match info, both null until
 * refreshData sets them and redraws the row.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(HistoryBattleVh::class)
class HistoryBattleItem : RefreshableItem<Any?>(null) {
    var historyBattle: List<NativeMatchModel?>? = null
    var matchInfo: MatchDetailInfoModel? = null
    /**
     * These three flags are not touched by refreshData, so whatever values callers set here
     * survive a data refresh.
     */
    var mSwitchLeft = true
    var mSameHome = false
    var mSameTournament = false

    fun refreshData(
        historyBattle: List<NativeMatchModel?>?,
        matchInfo: MatchDetailInfoModel?
    ) {
        this.historyBattle = historyBattle
        this.matchInfo = matchInfo
        refreshSelf()
    }
}
