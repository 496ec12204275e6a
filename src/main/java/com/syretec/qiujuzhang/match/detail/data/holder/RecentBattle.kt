/*
 * Holds the recent matches of both sides as one item drawn by RecentBattleVh. The home list, the
 * away list and the match info are replaced together through refreshData.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(value = RecentBattleVh::class)
class RecentBattle : RefreshableItem<Any>(null) {
    var homeList: List<NativeMatchModel>? = null
    var awayList: List<NativeMatchModel>? = null
    var matchInfo: MatchDetailInfoModel? = null

    /**
     * Unlike in HistoryContainer, refreshData never sets these flags or mSwitchLeft, so they keep
     * their defaults unless callers assign them directly.
     */
    var mSameHome: Boolean = false
    var mSameTournament: Boolean = false
    var mSimple: Boolean = false

    var mSwitchLeft: Boolean = true//左侧开关状态


    fun refreshData(
        homeList: List<NativeMatchModel>?,
        awayList: List<NativeMatchModel>?,
        matchInfo: MatchDetailInfoModel?
    ) {
        this.homeList = homeList
        this.awayList = awayList
        this.matchInfo = matchInfo
        refreshSelf()
    }

}
