/*
 * Binds a ChargePayChanelItem into the charge-pay row layout: picture, title, optional subtitle
 * and an icon. The icon is the selected one only when the model's onlyTag equals the item's
 * selectChannel. Tapping an unselected row passes its ChanelModel to chanelClick.
 */
package com.syretec.qiujuzhang.wallet.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ChargePayChanelItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<ChargePayChanelItem>(context, parent, R.layout.charge_pay_channel_item_vh_layout) {

    override fun onBind(data: ChargePayChanelItem?, position: Int) {
        // If the item or its model is null, the row is left unbound.
        data?.itemData?.apply {
            containerView.findViewById<SimpleDraweeView>(R.id.chanel_img).setImageURI(img_url)
            containerView.findViewById<TextView>(R.id.chanel_name).text = title
            if (!subtitle.isNullOrEmpty()) {
                // A non-empty subtitle is shown in full-width brackets, so abc becomes （abc）.
                containerView.findViewById<TextView>(R.id.chanel_desc).text =
                    "（${subtitle}）"
            }
            if (onlyTag == data.selectChannel) {
                containerView.findViewById<ImageView>(R.id.chanel_icon)
                    .setImageResource(R.drawable.ic_chanel_select)
            } else {
                containerView.findViewById<ImageView>(R.id.chanel_icon)
                    .setImageResource(R.drawable.ic_chanel_unselect)
            }
            itemView.setIntervalClickListener {
                // The comparison is made when the row is tapped, not when it is bound. Tapping the
                // row that is already selected does not call chanelClick.
                if (onlyTag != data.selectChannel) {
                    data.chanelClick.invoke(this)
                }
            }
        }
    }
}
