/*
 * Binds one entry of a "more" action menu: the model's key picks the icon and title (report,
 * WeChat friend or copy link), and a tap passes that key back through the holder's itemClick
 * callback.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveMoreItemVh(context: Context, parent: ViewGroup) : BaseVh<LiveMoreItemData>(context,
    parent, R.layout.live_more_item_vh_layout) {

    override fun onBind(data: LiveMoreItemData?, position: Int) {
        data?.itemData?.let { itemData ->
            when (itemData.key) {
                "live_more_report" -> {
                    containerView.findViewById<ImageView>(R.id.more_item_icon).setImageResource(R.drawable.ic_live_more_report)
                    containerView.findViewById<TextView>(R.id.more_item_title).text = "举报"
                }
                "live_more_chat" -> {
                    containerView.findViewById<ImageView>(R.id.more_item_icon).setImageResource(R.drawable.ic_live_more_wx)
                    containerView.findViewById<TextView>(R.id.more_item_title).text = "微信好友"
                }
                "live_more_copy" -> {
                    containerView.findViewById<ImageView>(R.id.more_item_icon).setImageResource(R.drawable.ic_live_more_copy)
                    containerView.findViewById<TextView>(R.id.more_item_title).text = "复制链接"
                }
            }
            // The key is passed on even when it matched none of the cases above, so the callback
            // must handle unknown keys itself.
            itemView.setIntervalClickListener {
                data.itemClick.invoke(itemData.key)
            }
        }
    }
}
