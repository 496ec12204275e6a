/*
 * Binds one system-notification row that this ConstraintLayout inflates into itself. setViewData
 * copies a MineSysMsg's avatar, nickname, unread count and latest message into the child views. It
 * looks the child views up on every call, so it depends on the inflate in init having run first.
 */
package com.syretec.qiujuzhang.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.mine.model.MineSysMsg
import java.util.Date

class MineSystemNotifyItemView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the root attaches the children directly, which is what lets
     * setViewData find them by id.
     */
    init {
        inflate(context, R.layout.mine_system_notify_item_view,this)
    }

    fun setViewData(msg: MineSysMsg?) {
        // A null message changes nothing, so the row keeps whatever an earlier call bound.
        if (msg == null) {
            return
        }

        val icon = findViewById<SimpleDraweeView>(R.id.ic_system_msg)
        val title = findViewById<TextView>(R.id.system_msg_title)
        val serverTimeTv = findViewById<TextView>(R.id.system_msg_last_time)
        val contentTv = findViewById<TextView>(R.id.system_msg_content)
        val countTv = findViewById<TextView>(R.id.system_msg_count)

        icon.setImageURI(msg.avatar)
        title.text = msg.nick_name
        // unread_num is text: "5" shows a badge reading 5, while null or "abc" parses to 0 and
        // hides the badge.
        val unReadCount = msg.unread_num?.toIntOrNull() ?: 0
        if (unReadCount > 0) {
            countTv.visibility = View.VISIBLE
            countTv.text = unReadCount.toString()
        } else {
            countTv.visibility = View.GONE
        }
        val lastMsg = msg.latest_msg
        if (lastMsg != null) {
            // When send_time is null, the label formats the current time instead.
            serverTimeTv.visibility = View.VISIBLE
            contentTv.visibility = View.VISIBLE
            // send_time is in seconds
            serverTimeTv.text = DateTimeUtil.getTimeFormatText(lastMsg.send_time?.let { Date(it * 1000L) } ?: Date())
            contentTv.text = lastMsg.title
        } else {
            serverTimeTv.visibility = View.GONE
            contentTv.visibility = View.GONE
        }
    }
}
