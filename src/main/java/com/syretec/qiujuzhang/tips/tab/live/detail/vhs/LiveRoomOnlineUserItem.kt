/*
 * A data holder pairing one user's base info with LiveRoomOnlineUserItemVh for a list of online
 * users in a live room.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel

@RenderedViewHolder(LiveRoomOnlineUserItemVh::class)
class LiveRoomOnlineUserItem(model: UserBaseInfoModel) : DataHolder<UserBaseInfoModel>(model)
