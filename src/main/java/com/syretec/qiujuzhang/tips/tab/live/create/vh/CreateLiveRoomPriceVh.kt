/*
 * Binds one price option row in a price picker: the radio image shows selected when the item's
 * price equals its stored selected price, the label shows the price, and a tap reports the price
 * through the item's onSelected callback.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class CreateLiveRoomPriceVh(val context: Context, parent: ViewGroup) : BaseVh<LivePriceItem>(
    context, parent, R.layout.create_live_room_price_vh_layout) {
    override fun onBind(data: LivePriceItem?, position: Int) {
        data?.apply {
            if (this.price == selected) {
                containerView.findViewById<ImageView>(R.id.live_price_radio).setImageResource(R.drawable.ic_radio_selected)
            } else {
                containerView.findViewById<ImageView>(R.id.live_price_radio).setImageResource(R.drawable.ic_radio_normal)
            }
            // A price of 0 shows the fixed free text; any other value, e.g. 30, shows as the plain
            // number "30".
            containerView.findViewById<TextView>(R.id.live_price_name).text = if (this.price == 0) {
                "免费"
            } else {
                this.price.toString()
            }
            itemView.setOnClickListener {
                // Tapping the current choice returns early, so onSelected fires only when the
                // choice would change.
                if (this.price == selected) {
                    return@setOnClickListener
                }
                onSelected.invoke(this.price)
            }
        }
    }
}
