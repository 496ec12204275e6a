/*
 * Binds one option of a gift count list. It shows the value, hides the divider under the last
 * option, and on a tap passes the value to the item's selection callback. itemData must be a
 * String, because any other type fails the cast.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveGiftCountItemVh(context: Context, parent: ViewGroup) : BaseVh<LiveGiftCountItem>(context, parent, R.layout.live_gift_count_item_vh_layout) {
    override fun onBind(data: LiveGiftCountItem?, position: Int) {
        if (data != null) {
            containerView.findViewById<TextView>(R.id.live_gift_item_count).text = data.itemData as String
            // Both branches set visibility, so a recycled row never keeps the other state.
            if (data.isLast) {
                containerView.findViewById<View>(R.id.live_gift_item_divider).visibility = View.GONE
            }else{
                containerView.findViewById<View>(R.id.live_gift_item_divider).visibility = View.VISIBLE
            }
            itemView.setIntervalClickListener {
                data.selectedCallback(data.itemData as String)
            }
        }

    }
}
