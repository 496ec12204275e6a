/*
 * Holds the current match minute, the event list and the event style for the summary row drawn by
 * MatchLiveTrendVh. setRefreshData replaces all three in place and then refreshes the row.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchEventStyleModel

/**
 * 比赛概要
 */
@RenderedViewHolder(MatchLiveTrendVh::class)
class MatchLiveTrendItem(
    //比赛时间，到多少分钟了显示比赛为多少分钟,Integer 类型,单位(分钟)
    var mTimePlaying: Int,
    //事件列表
    var eventList: List<MatchEventStyleModel>?,
    var eventStyle: String?
) : RefreshableItem<Any>(null) {
    fun setRefreshData(
        //比赛时间，到多少分钟了显示比赛为多少分钟,Integer 类型,单位(分钟)
        time: Int,
        //事件列表
        eventList: List<MatchEventStyleModel>?,
        eventStyle: String?
    ) {
        this.mTimePlaying = time
        this.eventList = eventList
        this.eventStyle = eventStyle

        // All fields are assigned first, so the refresh picks up the new minute and events
        // together.
        refreshSelf()
    }

}
