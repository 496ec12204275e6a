/*
 * Cycles through a group's recent messages. Each call to setFlipperView builds one
 * HotChatFlipperView per recent_msg entry and then starts flipping.
 */
package com.syretec.qiujuzhang.discover.group.view

import android.content.Context
import android.util.AttributeSet
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.login.model.ImGroupMsgItemModel
import com.syretec.qiujuzhang.match.detail.chat.view.BaseViewFlipper
import com.syretec.qiujuzhang.news.view.HotChatFlipperView

class HotMsgFlipper(context: Context, attributeSet: AttributeSet)
    : BaseViewFlipper(context, attributeSet) {

    init {
        setAutoStart(true)
    }

    private fun createChatView(msg: ImGroupMsgItemModel?): HotChatFlipperView {
        return HotChatFlipperView(context).apply {
            // A null message passes a null avatar and null text.
            setViewData(msg?.avatar_url, msg?.text)
        }
    }

    fun setFlipperView(model: ImGroupItemModel) {
        // Old message views are removed first, so repeated calls replace the views rather than add
        // to them.
        removeAllViews()
        clearAnimation()
        setInAndOutAnimation()
        model.recent_msg?.forEach {
            addView(createChatView(it))
        }
        // Called even when recent_msg is null or empty.
        startFlipping()
    }
}
