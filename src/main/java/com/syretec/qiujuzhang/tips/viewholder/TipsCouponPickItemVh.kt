/*
 * Binds one coupon in a pick list. It shows the coupon's value or a free icon, its limit text, its
 * description and its count. A selected flag appears when coupon_id equals the item's selectedId.
 * A tap reports through pickCallback: the model when the coupon is not selected, and null when it
 * already is, so a second tap clears the choice.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TipsCouponPickItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<TipsCouponPickItem>(context, parent, R.layout.tips_coupon_pick_item_vh_layout) {

    override fun onBind(data: TipsCouponPickItem?, position: Int) {
        data ?: return
        data.itemData?.let { model ->
            val discount = (model.discount / 10F).toInt()
            if (discount > 0) {
                containerView.findViewById<TextView>(R.id.tips_coupon_value).text =
                    discount.toString()
                containerView.findViewById<TextView>(R.id.tips_coupon_value).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tips_coupon_type).visibility = View.VISIBLE
                containerView.findViewById<ImageView>(R.id.tips_coupon_free_icon).visibility = View.GONE
            } else {
                containerView.findViewById<TextView>(R.id.tips_coupon_value).visibility = View.GONE
                containerView.findViewById<TextView>(R.id.tips_coupon_type).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.tips_coupon_free_icon).visibility = View.VISIBLE
            }
            containerView.findViewById<TextView>(R.id.tips_coupon_condition).text =
                model.coupon_limit_desc
            containerView.findViewById<TextView>(R.id.tips_coupon_item_title).text =
                model.coupon_desc
            containerView.findViewById<TextView>(R.id.tips_coupon_count_tv).text =
                "X" + model.total

            // This is checked on every bind, so a reused row shows the flag only for the current
            // selectedId.
            if (model.coupon_id == data.selectedId) {
                containerView.findViewById<ImageView>(R.id.tips_coupon_selected_flag).visibility = View.VISIBLE
            } else {
                containerView.findViewById<ImageView>(R.id.tips_coupon_selected_flag).visibility = View.GONE
            }

            itemView.setIntervalClickListener {
                // selectedId is read when the tap happens, from the data object of this bind, so a
                // tap on the selected coupon sends null.
                if (model.coupon_id == data.selectedId) {
                    data.pickCallback.invoke(null)
                } else {
                    data.pickCallback.invoke(model)
                }
            }
        }
    }
}
