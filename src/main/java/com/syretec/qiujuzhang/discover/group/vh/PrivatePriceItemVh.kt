/*
 * Binds one price option: day count, struck-through old price and current price. The option is
 * highlighted when its day equals the item's currentDay, and taps are forwarded to itemClick.
 */
package com.syretec.qiujuzhang.discover.group.vh

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.AlimamaTextView

class PrivatePriceItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<PrivatePriceItemData>(context, parent, R.layout.private_price_item_vh_layout) {

    override fun onBind(data: PrivatePriceItemData?, position: Int) {
        data ?: return
        val itemData = data.itemData ?: return
        containerView.findViewById<TextView>(R.id.private_day).text = "${itemData.day}天"

        containerView.findViewById<TextView>(R.id.private_old_price).apply {
            text = "${itemData.old_price}金币"
            // Assigning flags replaces any paint flags the view already had with only
            // strike-through and anti-alias.
            paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
        containerView.findViewById<AlimamaTextView>(R.id.private_price).text = "${itemData.price}"
        // Selection is an exact string comparison of day against currentDay; a null currentDay
        // highlights no option whose day is non-null.
        if(itemData.day == data.currentDay){
            itemView.setBackgroundResource(R.drawable.private_price_selected)
        }else{
            itemView.setBackgroundResource(R.drawable.private_price_normal)
        }
        // The tap only reports the model; this holder never changes currentDay or the highlight
        // itself.
        itemView.setIntervalClickListener { data.itemClick(itemData) }
    }


}
