/*
 * Binds one purchasable product card: a label chosen by the product's type, its period text and
 * its price in coins. The card is styled as selected when the product's type equals the holder
 * item's type. Tapping an unselected card passes the product to productClick, and tapping the
 * selected one does nothing.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class WebProductItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<WebProductItem>(
    context, parent, R.layout.web_product_item_vh_layout
) {
    /**
     * The colors are resolved once per holder and reused on every bind.
     */
    private val colorRed: Int =
        ColorUtils.getColorInt(R.color.c_EE4848)
    private val color333333: Int =
        ColorUtils.getColorInt(R.color.c_333333)
    private val color999999: Int =
        ColorUtils.getColorInt(R.color.c_999999)

    override fun onBind(
        data: WebProductItem?,
        position: Int
    ) {
        data?.run {
            item?.run {
                // Only type "1" gets the current-period label. Any other value, null included,
                // gets the last-10-periods label.
                containerView.findViewById<TextView>(R.id.web_product_title_tv)
                    .setText(
                        if (this.type == "1") {
                            "当前期"
                        } else {
                            "近10期"
                        }
                    )
                containerView.findViewById<TextView>(R.id.web_product_period_tv)
                    .setText(
                        this.period_info
                    )
                // The coin unit is appended to the price, so a price of 30 shows as "30金币".
                containerView.findViewById<TextView>(R.id.web_product_price_tv)
                    .setText(
                        "${this.price}金币"
                    )

                // With data.type "1", a product of type "1" gets red title and period text and the
                // selected background. A product of type "2" gets grey title text, dark period
                // text and the plain background.
                if (this.type == data.type) {
                    containerView.findViewById<TextView>(R.id.web_product_title_tv)
                        .setTextColor(colorRed)
                    containerView.findViewById<TextView>(R.id.web_product_period_tv)
                        .setTextColor(colorRed)

                    itemView.setBackgroundResource(R.drawable.web_product_selected_bg)
                } else {
                    containerView.findViewById<TextView>(R.id.web_product_title_tv)
                        .setTextColor(color999999)
                    containerView.findViewById<TextView>(R.id.web_product_period_tv)
                        .setTextColor(color333333)

                    itemView.setBackgroundResource(R.drawable.common_bg_f7f7f7_radius_8)
                }

                itemView.setIntervalClickListener {
                    // The types are compared again at tap time, so a tap on the card that
                    // currently matches data.type is ignored.
                    if (this.type == data.type) {
                        return@setIntervalClickListener
                    }

                    data.productClick(this)
                }
            }
        }
    }
}
