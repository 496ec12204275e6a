/*
 * Binds one message-center entry with its title, content and a relative time label. DateTimeUtils
 * turns the message's time string into epoch millis, and timeAgo then buckets the gap to the
 * current time into minutes, hours, days or months.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import java.util.Date

class MsgCenterItemVh(context: Context, parent: ViewGroup) :
    BaseVh<MsgCenterItemData>(context, parent, R.layout.msg_center_item_layout) {
    val context: Context = context

    /**
     * Each bucket comes from truncating integer division. A message 90 minutes old gives
     * diffMinutes 90 and diffHours 1, so the hours branch returns a one-hour label. A message 45
     * days old gives diffMonths 1, so it gets a one-month label.
     */
    fun timeAgo(timestamp: Long): String {
        val now = Date()
        val past = Date(timestamp)
        val diffSeconds = (now.time - past.time) / 1000
        val diffMinutes = diffSeconds / 60
        val diffHours = diffMinutes / 60
        val diffDays = diffHours / 24
        val diffMonths = diffDays / 30 // Approximate months

        return when {
            diffMinutes < 60 -> "${diffMinutes}分钟前"
            diffHours < 24 -> "${diffHours}小时前"
            diffDays <= 30 -> "${diffDays}天内"
            diffMonths > 0 -> "${diffMonths}月内"
            else -> ""
        }
    }

    override fun onBind(data: MsgCenterItemData?, position: Int) {
        // A null item or null itemData skips the bind, and the three texts keep what they showed
        // before.
        data?.also { vhData ->
            vhData.itemData?.also { it ->
                containerView.findViewById<TextView>(R.id.msg_title).text = it.title
                containerView.findViewById<TextView>(R.id.msg_times).text =
                    timeAgo(DateTimeUtils.parseTimeStringToMillis(it.msg_time))
                containerView.findViewById<TextView>(R.id.msg_content).text = it.content
            }
        }
    }
}
