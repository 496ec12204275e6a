/*
 * Holds home and away NativeMatchModel lists, the match info and four Boolean switches for
 * RecentContainerVh; all seven values are replaced in one refreshData call, which ends with
 * refreshSelf.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(RecentContainerVh::class)
class RecentContainerData : RefreshableItem<Any>(null) {
    var homeList: List<NativeMatchModel>? = null
    var awayList: List<NativeMatchModel>? = null
    var matchInfo: MatchDetailInfoModel? = null
    /**
     * Values before the first refreshData: mSameHome, mSameTournament and mSimple are false, and
     * mSwitchLeft is true.
     */
    var mSameHome = false
    var mSameTournament = false
    var mSwitchLeft = true
    var mSimple = false

    /**
     * Parameter names differ from the fields they fill: home goes to mSameHome, tournament to
     * mSameTournament, switchLeft to mSwitchLeft and simple to mSimple.
     */
    fun refreshData(
        homeList: List<NativeMatchModel>?,
        awayList: List<NativeMatchModel>?,
        matchInfo: MatchDetailInfoModel?,
        home: Boolean,
        tournament: Boolean,
        switchLeft: Boolean,
        simple: Boolean
    ) {
        this.matchInfo = matchInfo
        this.homeList = homeList
        this.awayList = awayList
        this.mSameHome = home
        this.mSameTournament = tournament
        this.mSwitchLeft = switchLeft
        this.mSimple = simple
        // Called only after every field is assigned, so any refresh it starts reads the full new
        // set, not a mix of old and new values.
        refreshSelf()
    }
}
