/*
 * Binds one system message row. A date header appears only when the message's date string differs
 * from the lastDateStr its data carries, and the content card's top margin depends on that header.
 * Title, time, optional body and optional image are filled in, a read flag of 1 dims the row and
 * hides the unread dot, and tapping the card routes to jump_url. Each toggled view state is set in
 * both branches, so a reused holder carries nothing over from its previous message.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import util.DensityUtils
import kotlinx.android.synthetic.main.system_msg_item_vh_layout.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SystemMsgItemVh(val context: Context, parent: ViewGroup) : BaseVh<SystemMsgItemData>(context, parent, R.layout.system_msg_item_vh_layout) {

    override fun onBind(data: SystemMsgItemData?, position: Int) {

        data?.itemData?.let { itemData ->
            // A message without a send time is shown as sent now.
            val sendTime = itemData.send_time ?: DateTimeUtils.getSecondTime()
            (system_msg_item_content_layout.layoutParams as LinearLayout.LayoutParams).let { params ->
                val dateStr = DateTimeUtils.getDateSecString(sendTime)
                // the date header is shown only when this item's date differs from lastDateStr
                if (data.lastDateStr != dateStr) {
                    system_msg_date.visibility = View.VISIBLE

                    // send_time is in seconds, so it is multiplied by 1000 to compare with the
                    // current time in milliseconds.
                    val isToday = DateTimeUtils.isSameDay(Calendar.getInstance().timeInMillis, sendTime * 1000L)
                    val buffer = StringBuffer()
                    buffer.append(dateStr)
                    if (isToday) buffer.append(" 今天")
                    // The header reads dateStr, then the today marker when the date is today, then
                    // the full weekday name formatted in Locale.CHINA.
                    buffer.append(" ${SimpleDateFormat("EEEE", Locale.CHINA).format(Date(sendTime * 1000))}")
                    system_msg_date.text = buffer.toString()
                    // Under a visible header the card gets no top margin; without a header it
                    // takes 10dp on top instead.
                    params.setMargins(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)
                } else {
                    system_msg_date.visibility = View.GONE
                    params.setMargins(DensityUtils.dp2px(10f), DensityUtils.dp2px(10f), DensityUtils.dp2px(10f), 0)
                }
                // Reassigning the params makes the view lay itself out again with the changed
                // margins.
                system_msg_item_content_layout.layoutParams = params
            }
            system_msg_title.text = itemData.title
            system_msg_time.text = DateTimeUtils.getDateSecString(sendTime, "HH:mm")
            if (itemData.content.isNullOrEmpty()){
                system_msg_content.visibility = View.GONE
            }else{
                system_msg_content.visibility = View.VISIBLE
                system_msg_content.text = itemData.content
            }
            // Only a read value of exactly 1 counts as read; any other value shows the dot at full
            // opacity.
            if (itemData.read == 1) {
                system_msg_dot.visibility = View.GONE
                system_msg_title.alpha = 0.5f
                system_msg_content.alpha = 0.5f
                system_msg_img_layout.alpha = 0.5f
            } else {
                system_msg_dot.visibility = View.VISIBLE
                system_msg_title.alpha = 1f
                system_msg_content.alpha = 1f
                system_msg_img_layout.alpha = 1f
            }
            if (itemData.img_url.isNullOrEmpty()) {
                system_msg_img_layout.visibility = View.GONE
            } else {
                system_msg_img_layout.visibility = View.VISIBLE
                system_msg_img.setImageURI(itemData.img_url)
            }
            // Set on every bind so a tap routes to the jump_url of the message now shown.
            system_msg_item_content_layout.setIntervalClickListener {
                ArenaRouter.startUri(context, itemData.jump_url)
            }
        }
    }

}
