/*
 * Binds one hot group chat row. It shows the group's avatar, name, rotating messages and hot
 * badge, and styles the button by the row's join status. A click goes to the chat, to a direct
 * join or to the private group page. When the row or its itemData is null, nothing is bound and
 * the views keep whatever they held.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.discover.group.page.GroupPrivatePage
import com.syretec.qiujuzhang.discover.group.view.HotMsgFlipper
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import app.resources.ColorUtils

class DiscoverHotChatVh(val context: Context, parent: ViewGroup) : BaseVh<HotChatItem>(context, parent, R.layout.discover_hot_chat_vh_layout) {
    override fun onBind(data: HotChatItem?, position: Int) {
        data?.let {
            var mGroupBean = it.itemData
            mGroupBean?.let { item ->
                containerView.findViewById<SimpleDraweeView>(R.id.hot_chat_avatar).setImageURI(item.img_url)
                containerView.findViewById<TextView>(R.id.hot_chat_group_name).text = item.group_name
                containerView.findViewById<HotMsgFlipper>(R.id.hot_chat_msg_flipper).setFlipperView(item)

                // Only the exact string "1" shows the hot icon; null or any other value sets it to
                // GONE, so it takes no space in the layout.
                if (item.hot == "1") {
                    containerView.findViewById<ImageView>(R.id.hot_chat_group_icon).visibility = View.VISIBLE
                } else {
                    containerView.findViewById<ImageView>(R.id.hot_chat_group_icon).visibility = View.GONE
                }
                // Join status comes from the wrapper row, not the group model. A joined row gets
                // an outlined red button reading "go chat". Any other row gets a filled red button
                // with white text reading "join group chat".
                if (it.mJoinStatus) {
                    containerView.findViewById<TextView>(R.id.hot_chat_join_group_btn).setBackgroundResource(R.drawable.common_stroke_ee4848_radius_4)
                    containerView.findViewById<TextView>(R.id.hot_chat_join_group_btn).text = "去聊天"
                    containerView.findViewById<TextView>(R.id.hot_chat_join_group_btn).setTextColor(ColorUtils.getColorInt(R.color.c_EE4848))
                } else {
                    containerView.findViewById<TextView>(R.id.hot_chat_join_group_btn).setBackgroundResource(R.drawable.common_bg_ee4848_radius_4)
                    containerView.findViewById<TextView>(R.id.hot_chat_join_group_btn).text = "加入群聊"
                    containerView.findViewById<TextView>(R.id.hot_chat_join_group_btn).setTextColor(ColorUtils.getColorInt(R.color.white))
                }
                itemView.setIntervalClickListener { _ ->
                    if (UserLoginManager.getInstance().needJumpLogin()) return@setIntervalClickListener

                    // mJoinStatus is read at click time from the wrapper captured at bind, so a
                    // later change to that same object changes the route even without a rebind.
                    if (it.mJoinStatus) {
                        GroupChatJumpHelper.jumpToGroupChat(item.im_group_id)
                    } else {
                        // For a group not yet joined, type "1" joins at once by im_group_id. Any
                        // other type opens the private group page by group_id, which is a
                        // different id from the one used to chat.
                        if (item.type == "1") {
                            //加群直接加群
                            GroupChatJumpHelper.joinGroupChat(item.im_group_id)
                        } else {
                            GroupPrivatePage.launch(context, item.group_id)
                        }
                    }
                }
            }
        }
    }

}
