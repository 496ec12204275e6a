/*
 * Declares a list item that wraps a nullable chat text message and a click callback; the
 * annotation names ChatTextVh as the holder that renders it.
 */
package com.syretec.qiujuzhang.match.detail.chat.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity

@RenderedViewHolder(ChatTextVh::class)
class ChatTextItem(model: ChatTextMessageEntity?, val callback: (ChatTextMessageEntity) -> Unit) :
    RefreshableItem<ChatTextMessageEntity>(model) {}
