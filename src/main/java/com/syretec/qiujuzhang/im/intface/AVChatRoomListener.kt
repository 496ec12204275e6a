/*
 * Callbacks through which AVChatRoomManager reports SDK results to one registered receiver: login,
 * group join, history fetch, sending, incoming group text and modified messages.
 */
package com.syretec.qiujuzhang.im.intface

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage

interface AVChatRoomListener {
    fun onLoginSuccess()
    fun onLoginFailed(code: Int, msg: String)
    fun onSentSuccess(message: V2TIMMessage)
    /**
     * desc comes straight from the SDK error callback and may be null.
     */
    fun onJoinGroupError(code: Int, desc: String?)
    fun onRvMessageModified(message: V2TIMMessage)
    fun onSentFailed(code: Int, msg: String)
    fun onJoinGroupSuccess()
    fun onHistoryMessage(t: List<V2TIMMessage>)
    fun onReceivedGroupTextMessage(
        msgID: String,
        groupID: String,
        sender: V2TIMGroupMemberInfo,
        text: String
    )
    fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>)
}
