/*
 * Binds a section header for the room list, deriving its text from the same active flag and status
 * codes that MyLiveRoomItemVh uses.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MyLiveRoomTitleVh(context: Context, parent: ViewGroup) : BaseVh<LiveRoomTitle>(context, parent, R.layout.my_live_room_title_vh_layout) {
    override fun onBind(data: LiveRoomTitle?, position: Int) {
        data?.let {
            // With active "1", status "0" reads pending, "1" reads live now, and any other value,
            // null included, reads ended. Any active value other than "1" reads rejected by
            // review.
            val title = if (it.active == "1") {
                when (it.status) {
                    "0" -> "待直播"
                    "1" -> "直播中"
                    else -> "已结束"
                }
            } else {
                "审核被拒"
            }
            containerView.findViewById<TextView>(R.id.my_item_textview).text = title
        }
    }
}
