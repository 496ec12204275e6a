/*
 * Wraps one LiveListInfo as a list item and carries two callbacks, liveClick and editClick, each
 * taking a LiveListInfo.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

/**
 * The annotation links this item to MyLiveRoomItemVh as its view holder class.
 */
@RenderedViewHolder(MyLiveRoomItemVh::class)
class LiveRoomItem(model: LiveListInfo, val liveClick: (LiveListInfo) -> Unit, val editClick: (LiveListInfo) -> Unit) : RefreshableItem<LiveListInfo>(model)
