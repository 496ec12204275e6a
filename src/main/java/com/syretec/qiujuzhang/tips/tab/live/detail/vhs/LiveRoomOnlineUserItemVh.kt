/*
 * Shows one online user's avatar and nickname. When the item or its itemData is null nothing is
 * set, so the views keep whatever an earlier bind left in them.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveRoomOnlineUserItemVh(
    context: Context,
    parent: ViewGroup
) : BaseVh<LiveRoomOnlineUserItem>(
    context, parent, R.layout.live_room_online_user_item_vh_layout
) {
    override fun onBind(
        data: LiveRoomOnlineUserItem?,
        position: Int
    ) {
        data?.run {
            itemData?.run {
                // When avatar is null, avatar?.url passes null to the image view.
                containerView.findViewById<SimpleDraweeView>(R.id.online_user_avatar)
                    .setImageURI(avatar?.url)
                containerView.findViewById<TextView>(R.id.online_user_name).setText(nickName)
            }
        }
    }
}
