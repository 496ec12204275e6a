/*
 * Callbacks for the result of sending a message and for a received group text message.
 */
package com.syretec.qiujuzhang.im.intface

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

interface MessageCallback {
    fun onSentSuccess(msgId: String)
    fun onSentFailed(code: Int, msg: String)
    fun onReceivedGroupTextMessage(
        msgID: String,
        groupID: String,
        sender: V2TIMGroupMemberInfo,
        text: String
    )
}
