/*
 * Binds a push-config row. The title is chosen from the model's push_type, the switch shows and
 * edits the model's open flag, and the divider is hidden on the last row.
 */
package com.syretec.qiujuzhang.match.settting.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MatchNotificationItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchNotificationItem>(context, parent, R.layout.match_notification_item_vh_layout) {
    override fun onBind(data: MatchNotificationItem?, position: Int) {
        data ?: return
        val what = data.itemData ?: return
        val containerView = containerView
        // Codes 10 to 14, 20 and 21 each have a label: 10 and 20 share one, and 12 and 21 share
        // another. Any other code leaves the title empty.
        containerView.findViewById<TextView>(R.id.match_notification_item_title).text = when (what.push_type) {
            10 -> {
                "开场"
            }

            11 -> {
                "半场"
            }

            12 -> {
                "完场"
            }

            13 -> {
                "进球"
            }

            14 -> {
                "红牌"
            }

            20 -> {
                "开场"
            }

            21 -> {
                "完场"
            }

            else -> {
                ""
            }
        }
        // An open value of 1 shows the switch on; any other value shows it off.
        containerView.findViewById<VSwitch>(R.id.match_notification_switch).setState(what.open == 1)
        containerView.findViewById<VSwitch>(R.id.match_notification_switch).setEnable(data.enable)
        if (data.isLast) {
            containerView.findViewById<View>(R.id.match_notification_line).visibility = View.GONE
        } else {
            containerView.findViewById<View>(R.id.match_notification_line).visibility = View.VISIBLE
        }
        // The listener is set again on every bind, so a reused row reports to the current item. It
        // writes 1 or 0 into the model in place, then passes that same model to the callback.
        containerView.findViewById<VSwitch>(R.id.match_notification_switch).setOnSwitchStateChangeListener { _, isOpen -> // 处理开关逻辑
            what.open = if (isOpen) {
                1
            } else {
                0
            }
            data.callback.invoke(what)
        }
    }
}
