/*
 * Builds one banner row for a chat message. It inflates its layout into itself, then fills in the
 * nickname and the fixed text "进入聊天室" (entered the chat room).
 */
package com.syretec.qiujuzhang.match.detail.chat.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import kotlinx.android.synthetic.main.item_match_chat_text_welcom_massage_layout.view.*

/**
 * desc ：进入聊天室View
 */
@SuppressLint("ViewConstructor")
class ChatWelcomeView(val info: ChatTextMessageEntity, context: Context?) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_match_chat_text_welcom_massage_layout, this)
    }

    // Only an Activity context that is neither finishing nor destroyed counts as alive; any other
    // context type reads as not alive.
    private val isActivityAlive: Boolean
        get() = context != null && context is Activity &&
                !(context as Activity).isFinishing && !(context as Activity).isDestroyed

    fun renderView() {
        val entity = info
        // When the context is not alive, the inflated layout keeps its default text.
        if (!isActivityAlive) return
        //渲染View
        nickNameTv.text = entity.nick_name
        text_message_tv.text = "进入聊天室"
    }
}
