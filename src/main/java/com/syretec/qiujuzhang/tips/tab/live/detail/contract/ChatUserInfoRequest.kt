/*
 * Looks up the profile of a chat message's sender with a blocking call keyed by msg.uid. The
 * result is a ModelHolder whose model is null when the call fails or the reply has no data.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatUserInfoResponse
import app.common.ModelHolder

internal class ChatUserInfoRequest(private val msg: ChatTextMessageEntity) :
    Function1<String, ModelHolder<ChatUserInfoResponse?>> {
    override fun invoke(it: String): ModelHolder<ChatUserInfoResponse?> {
        val holder = ApiClient.getApiService()
            .getChatUserInfo(msg.uid)
            .execute()
        // A non-2xx status returns an empty holder without reading the body.
        if (!holder.isSuccessful) {
            return ModelHolder(null)
        }
        return ModelHolder(holder.body()?.data)
    }
}
