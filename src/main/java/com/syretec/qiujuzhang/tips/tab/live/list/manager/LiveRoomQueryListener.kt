/*
 * Callback that receives each polled live-room list, which may be null.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.manager

import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel

/**
 * @desc：查询 直播间列表 监听接口
 *
 */
interface LiveRoomQueryListener {

    fun onQueryLiveRoom(model: LiveListModel?)
}
