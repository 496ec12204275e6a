package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity

/**
 * Adapts the presenter's onChatMessageClick to a plain (ChatTextMessageEntity) -> Unit function type.
 */
internal class ChatTextClickFunction(private val receiver: LivePresenter) :
    Function1<ChatTextMessageEntity, Unit> {
    override fun invoke(p0: ChatTextMessageEntity) {
        receiver.onChatMessageClick(p0)
    }
}
