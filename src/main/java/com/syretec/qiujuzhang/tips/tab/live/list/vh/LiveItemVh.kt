/*
 * Binds one live-stream entry into a card with cover, status badge, title, coin price and streamer
 * info. Tapping the card opens the detail screen. Each findViewById runs on every bind, so the
 * views always reflect the latest item except where a branch returns or skips.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.tab.live.detail.LiveDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoverStatusView

class LiveItemVh(val context: Context, parent:ViewGroup): BaseVh<LiveItem>(
    context, parent, R.layout.live_item_layout
) {
    override fun onBind(data: LiveItem?, position: Int) {
        if(data == null) return
        // A null item or null itemData returns before any view is touched, so the card keeps
        // whatever an earlier bind left on it.
        val itemData = data.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.live_cover_img).setImageURI(itemData.cover)
        // status
        containerView.findViewById<LiveCoverStatusView>(R.id.live_status).setViewData(itemData.status, itemData.start_time)
        // title
        containerView.findViewById<TextView>(R.id.live_title).text = if(itemData.match_info != null) "${itemData.match_info?.home_team_name}vs${itemData.match_info?.away_team_name}" else itemData.title
        //币值
        containerView.findViewById<TextView>(R.id.live_price).text = if(itemData.price_type == "2") "${itemData.price}金币" else ""
        //user
        itemData.user_info?.let {
            // With no user_info the avatar and name are not reset, so a recycled card can still
            // show the previous streamer.
            containerView.findViewById<SimpleDraweeView>(R.id.live_user_avatar).setImageURI(it.avatar)
            containerView.findViewById<TextView>(R.id.live_user_name).text = it.nick_name
        }

        // 点击
        itemView.setIntervalClickListener {
            // The listener captures this bind's itemData, and each bind replaces it, so a reused
            // card opens the id it currently shows.
            LiveDetailActivity.launch(context, itemData.id)
        }
    }
}
