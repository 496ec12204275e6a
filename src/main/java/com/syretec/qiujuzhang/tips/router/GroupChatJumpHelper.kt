/*
 * Sends users from group and expert entries into Tencent IM chats. A group of type "1" is joined
 * and then opened. For the other types, the IM joined-group list is fetched first: a member is
 * sent straight into the chat, and a non-member is sent to GroupPrivatePage or to a caller-given
 * fallback. Server lookups by group id or expert id lead into the same decision. Every route into
 * a group chat ends in jumpToGroupChat. Every onError of the joined-list queries is empty, so a
 * failed query gives no feedback.
 */
package com.syretec.qiujuzhang.tips.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.context.AppContextHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.discover.group.model.GroupPrivateModel
import com.syretec.qiujuzhang.discover.group.page.GroupPrivatePage
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.notice.ToastUtils

object GroupChatJumpHelper {


    // 检查群组是否已加入
    fun checkGroupIsJoined(
        groupId: String?,
        t: List<V2TIMGroupInfo>?
    ): Boolean {
        // Compares each groupID with the given id. A null list returns false, and a null groupId
        // matches only an entry whose groupID is also null.
        return t?.any { it.groupID == groupId } == true
    }

    fun groupChatEnterClick(groupInfo: ImGroupItemModel?, jumpPrivatePage: (() -> Unit)? = null) {
        // A user who is not logged in gets no action and no prompt here.
        if (!UserLoginManager.getInstance().isLogin) return
        // A null item or im_group_id stops here, and a type other than "1" or "2" falls through
        // both branches with no effect.
        var tempId = groupInfo?.im_group_id ?: return
        if (groupInfo.type == "1") {
            joinGroupChat(tempId)
        } else if (groupInfo.type == "2") {
            V2TIMManager.getGroupManager().getJoinedGroupList(object :
                V2TIMValueCallback<List<V2TIMGroupInfo>?> {
                override fun onSuccess(joinedGroup: List<V2TIMGroupInfo>?) {
                    if (checkGroupIsJoined(tempId, joinedGroup)) {
                        jumpToGroupChat(tempId)
                    } else {
                        // Non-members go only to the caller's lambda, so when none is passed
                        // nothing visible happens.
                        jumpPrivatePage?.invoke()
                    }
                }

                override fun onError(code: Int, desc: String?) {}
            })
        }
    }


    // 跳转到群聊
    fun jumpToGroupChat(groupChatId: String?) {
        groupChatId ?: return
        val bundle = Bundle()
        // Uses chatType 2 for group chats, beside the 1 that jumpC2CChat sends, and leaves the
        // name and face URL empty.
        bundle.putInt("chatType", 2)
        bundle.putString("chatId", groupChatId)
        bundle.putString("chatName", "")
        bundle.putBoolean("isTopChat", false)
        bundle.putString("faceUrl", "")
        bundle.putString("groupType", "Community")
        TUICore.startActivity("TUIGroupChatActivity", bundle)
    }

    fun jumpC2CChat(context: Context, userId: String?) {
        val intent = Intent(context, TUIC2CChatActivity::class.java)
        intent.putExtra("chatType", 1)
        intent.putExtra("chatId", userId)
        // NEW_TASK is always added, so any Context can start the one-to-one chat, not only an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


    // 加入群聊
    fun joinGroupChat(groupId: String?) {
        // Joins with an empty message. Success opens the chat, 10013 also opens it, and any other
        // error only shows desc as a toast.
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                jumpToGroupChat(groupId)
            }

            override fun onError(code: Int, desc: String?) {
                // 10013 表示用户已在群聊中
                if (code == 10013) {
                    jumpToGroupChat(groupId)
                } else {
                    ToastUtils.toast(desc)
                }
            }
        })
    }

    fun routerGroupChat(groupId: String?) {
        // Stops when needJumpLogin returns true, and a null groupId also ends the call before any
        // request.
        if (UserLoginManager.getInstance().needJumpLogin()) return
        groupId ?: return
        ApiClient.getApiService().getGroupChatModel(groupId)
            .enqueue(object : RequestCallback<GroupPrivateModel>() {
                override fun onSuccess(model: GroupPrivateModel?) {
                    super.onSuccess(model)
                    val type = model?.base_info?.type
                    // Without an im_group_id nothing happens. Type "1" joins, and every other
                    // type, including null, goes through the membership check.
                    val tempId = model?.base_info?.im_group_id ?: return
                    if (type == "1") {
                        joinGroupChat(tempId)
                    } else {
                        V2TIMManager.getGroupManager()
                            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>?> {

                                override fun onError(code: Int, desc: String?) {}

                                override fun onSuccess(joinedGroup: List<V2TIMGroupInfo>?) {
                                    // IM中检测是否已在群组中
                                    if (checkGroupIsJoined(tempId, joinedGroup)) {
                                        jumpToGroupChat(tempId)
                                    } else {
                                        // 跳转到私有群页面
                                        val context =
                                            AppContextHolder.getGlobalContext() ?: return
                                        val intent = Intent(
                                            context,
                                            GroupPrivatePage::class.java
                                        )
                                        // Passes the server groupId as "group_id", not the IM id
                                        // that the membership check used.
                                        intent.putExtra("group_id", groupId)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        context.startActivity(intent)
                                    }
                                }
                            })
                    }
                }
            })
    }

    fun privateGroupEnterClick(context: Context, imGroupId: String?, groupId: String?) {
        // Both ids are needed, because the IM id drives the membership check and the chat, while
        // groupId opens the private page.
        if (imGroupId.isNullOrEmpty() || groupId.isNullOrEmpty()) return
        // IM中检测是否已在群组中
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>?> {

                override fun onError(code: Int, desc: String?) {}

                override fun onSuccess(joinedGroup: List<V2TIMGroupInfo>?) {
                    if (checkGroupIsJoined(imGroupId, joinedGroup)) {
                        jumpToGroupChat(imGroupId)
                    } else {
                        GroupPrivatePage.launch(context, groupId)
                    }
                }
            })
    }

    fun privateGroupEnterClick(context: Context, eid: String?) {
        ApiClient.getApiService().getExpertGroup(eid)
            .enqueue(object : RequestCallback<ImGroupListModel>() {
                override fun onSuccess(model: ImGroupListModel?) {
                    super.onSuccess(model)
                    // Takes the last item of type "2" from the expert's groups. For types ["1",
                    // "2" (A), "2" (B)] it picks B, and when no item has type "2" nothing happens.
                    val findGroupList = model?.list?.lastOrNull { it.type == "2" }
                    if (findGroupList != null) {
                        // Reuses groupChatEnterClick, so its login check and type "2" membership
                        // branch apply. The lambda opens GroupPrivatePage with the item's server
                        // group_id.
                        groupChatEnterClick(findGroupList) {
                            GroupPrivatePage.launch(context, findGroupList.group_id)
                        }
                    }
                }
            })
    }

}
