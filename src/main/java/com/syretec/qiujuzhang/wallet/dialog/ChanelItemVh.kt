/*
 * Binds a ChanelItem into a row showing a picture, a title, an optional subtitle and a selected or
 * unselected icon. The icon depends on whether the model's onlyTag equals the item's selectChanel.
 * Tapping a row that is not selected passes its ChanelModel to the item's chanelClick callback.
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

class ChanelItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<ChanelItem>(context, parent, R.layout.chanel_item_vh_layout) {

    override fun onBind(data: ChanelItem?, position: Int) {
        // If the item or its model is null, nothing in the row is bound.
        data?.itemData?.apply {
            containerView.findViewById<SimpleDraweeView>(R.id.chanel_img).setImageURI(img_url)
            containerView.findViewById<TextView>(R.id.chanel_name).text = title
            if (!subtitle.isNullOrEmpty()) {
                // The subtitle is wrapped in full-width brackets, so abc is shown as （abc）.
                containerView.findViewById<TextView>(R.id.chanel_desc).text =
                    "（${subtitle}）"
            }
            if (onlyTag == data.selectChanel) {
                containerView.findViewById<ImageView>(R.id.chanel_icon)
                    .setImageResource(R.drawable.ic_chanel_select)
            } else {
                containerView.findViewById<ImageView>(R.id.chanel_icon)
                    .setImageResource(R.drawable.ic_chanel_unselect)
            }
            itemView.setIntervalClickListener {
                // The check runs at tap time, so it uses the selectChanel value current then.
                // Tapping the already selected row does nothing.
                if (onlyTag != data.selectChanel) {
                    data.chanelClick.invoke(this)
                }
            }
        }
    }
}
