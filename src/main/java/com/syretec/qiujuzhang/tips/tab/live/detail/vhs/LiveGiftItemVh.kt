/*
 * Binds one gift cell: the name, the price with a coin suffix, and a locally bundled icon looked
 * up by gift id. It applies a selected style when the gift id equals the item's selectedId. A tap
 * passes the whole gift model to the item's callback, which decides the new selection.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.ColorUtils
import app.resources.GiftResources
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveGiftItemVh(context: Context, parent: ViewGroup) : BaseVh<LiveGiftItem>(context, parent, R.layout.live_gift_item_vh_layout) {
    override fun onBind(data: LiveGiftItem?, position: Int) {
        if (data != null) {
            val itemData = data.itemData ?: return
            containerView.findViewById<TextView>(R.id.gift_item_name).text = itemData.name
            containerView.findViewById<TextView>(R.id.gift_item_count).text = "${itemData.price}金币"
            val drawableRes = GiftResources.getGiftIcon(itemData.id)
            // A resource id of 0 means no local icon, so the image is cleared instead.
            if (drawableRes != 0){
                containerView.findViewById<ImageView>(R.id.gift_item_icon).setImageResource(drawableRes)
            } else {
                containerView.findViewById<ImageView>(R.id.gift_item_icon).setImageDrawable(null)
            }
            // Every style property is set in both branches, so a recycled cell never keeps bold
            // text, a white price or the highlight from an earlier bind. A background resource of
            // 0 clears the background.
            if (itemData.id == data.selectedId){
                containerView.findViewById<TextView>(R.id.gift_item_name).typeface = Typeface.DEFAULT_BOLD
                containerView.findViewById<TextView>(R.id.gift_item_count).setTextColor(ColorUtils.getColorInt(R.color.c_white))
                itemView.setBackgroundResource(R.drawable.gift_item_bg_selected)
            }else{
                containerView.findViewById<TextView>(R.id.gift_item_name).typeface = Typeface.DEFAULT
                containerView.findViewById<TextView>(R.id.gift_item_count).setTextColor(ColorUtils.getColorInt(R.color.c_7E8392))
                itemView.setBackgroundResource(0)
            }
            // The listener is replaced on each bind, so it always refers to the gift currently
            // shown.
            itemView.setIntervalClickListener {
                data.callback(itemData)
            }
        }
    }
}
