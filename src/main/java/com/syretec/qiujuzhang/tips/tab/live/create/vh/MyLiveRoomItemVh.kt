/*
 * Binds one of the user's own live rooms: cover, title, hot value and a status badge come from the
 * room model. The active flag and status code decide the button text and what a tap does. Active
 * rooms with status "0" or "1" go to liveClick, status "2" opens LiveStatisticsActivity with the
 * room's liveId, and inactive rooms go to editClick.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.tab.live.create.page.LiveStatisticsActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoverStatusView

class MyLiveRoomItemVh(val context: Context, parent: ViewGroup) : BaseVh<LiveRoomItem>(context, parent, R.layout.my_live_room_item_vh_layout) {
    override fun onBind(data: LiveRoomItem?, position: Int) {
        data?.itemData?.let { roomItem ->
            containerView.findViewById<SimpleDraweeView>(R.id.my_live_room_cover).setImageURI(roomItem.cover)
            containerView.findViewById<TextView>(R.id.my_live_room_title).text = roomItem.title
            containerView.findViewById<TextView>(R.id.my_live_room_hot_value).text = roomItem.hot_value
            containerView.findViewById<LiveCoverStatusView>(R.id.live_status).apply {
                // The badge gets the raw status code and start time and chooses its own display
                // from them.
                this.setViewData(roomItem.status, roomItem.start_time)
            }
            // Only the exact string "1" counts as active; any other value, null included, takes
            // the re-edit branch.
            if(roomItem.active == "1") {
                // Status "0" and "1" both call liveClick with the room and differ only in label
                // (start vs continue live). Any other status sets neither text nor listener, so a
                // reused row keeps its old ones.
                when (roomItem.status) {
                    "0" -> {
                        containerView.findViewById<TextView>(R.id.my_live_room_status).text = "开始直播"
                        itemView.setIntervalClickListener {
                            data.liveClick.invoke(roomItem)
                        }
                    }
                    "1" -> {
                        containerView.findViewById<TextView>(R.id.my_live_room_status).text = "继续直播"
                        itemView.setIntervalClickListener {
                            data.liveClick.invoke(roomItem)
                        }
                    }
                    "2" -> {
                        containerView.findViewById<TextView>(R.id.my_live_room_status).text = "查看数据"
                        itemView.setIntervalClickListener {
                            // Ended rooms open the statistics page for this room instead of
                            // calling back into the host.
                            LiveStatisticsActivity.launcher(context, roomItem.liveId)
                        }
                    }
                }
            } else {
                containerView.findViewById<TextView>(R.id.my_live_room_status).text = "重新编辑"
                itemView.setIntervalClickListener {
                    data.editClick.invoke(roomItem)
                }
            }
        }
    }
}
