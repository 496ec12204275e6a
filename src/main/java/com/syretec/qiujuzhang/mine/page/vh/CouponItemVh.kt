/*
 * Binds one coupon row in a recycled list. The coupon's integer discount, divided by 10, chooses
 * between showing a number or a free-coupon image. The item's type chooses between grey expired
 * styling and normal white styling. The subtitle, description and expiry text fill fixed text
 * views. The use button opens an expert home page for coupon type 3 and a tips deep link for any
 * other type. Both branches set colours, visibility and tint, because a recycled view keeps
 * whatever the previous bind left.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.graphics.PorterDuff
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.ColorUtils
import app.resources.DeepLinkParser
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

class CouponItemVh(val context: Context, parent: ViewGroup) : BaseVh<CouponItemData>(context, parent, R.layout.coupon_item) {
    override fun onBind(data: CouponItemData?, position: Int) {
        if (data != null) {
            // When data or its coupon is null nothing is touched, so the row keeps the views of
            // its previous bind.
            data.data?.let { coupon ->
                if ((coupon.discount ?: 0) / 10 > 0) {
                    containerView.findViewById<TextView>(R.id.coupon_discount).text = ((coupon.discount
                            ?: 0) / 10).toString()
                    containerView.findViewById<TextView>(R.id.coupon_discount).visibility = VISIBLE
                    containerView.findViewById<TextView>(R.id.coupon_discount_text).visibility = VISIBLE
                    containerView.findViewById<ImageView>(R.id.free_coupon_discount).visibility = GONE
                } else {
                    containerView.findViewById<TextView>(R.id.coupon_discount).visibility = GONE
                    containerView.findViewById<TextView>(R.id.coupon_discount_text).visibility = GONE
                    containerView.findViewById<ImageView>(R.id.free_coupon_discount).visibility = VISIBLE
                }
                containerView.findViewById<TextView>(R.id.coupon_discount_type).text = coupon.subtitle
                containerView.findViewById<TextView>(R.id.coupon_discount_title).text = coupon.desc
                containerView.findViewById<TextView>(R.id.coupon_discount_time).text = coupon.expire_time_desc
                // The val is assigned once in each branch below and then applied as the background
                // drawable.
                val res: Int
                // Item type 3 greys the texts, hides the use button and tints the free image grey.
                // Every other type restores white and dark texts and clears the tint, so a reused
                // row loses the grey look.
                if (data.type == 3) {
                    // 过期优惠券
                    containerView.findViewById<TextView>(R.id.coupon_discount).setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
                    containerView.findViewById<TextView>(R.id.coupon_discount_text).setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
                    containerView.findViewById<TextView>(R.id.coupon_discount_type).setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
                    containerView.findViewById<TextView>(R.id.coupon_discount_title).setTextColor(ColorUtils.instance.getColorInt(R.color.c_666666))
                    containerView.findViewById<TextView>(R.id.use_immediately).visibility = GONE
                    res = R.drawable.overdue_coupon_discount_bg
                    containerView.findViewById<ImageView>(R.id.free_coupon_discount).setColorFilter(ColorUtils.instance.getColorInt(R.color.c_939393), PorterDuff.Mode.SRC_IN)
                } else {
                    containerView.findViewById<TextView>(R.id.coupon_discount).setTextColor(ColorUtils.instance.getColorInt(R.color.c_white))
                    containerView.findViewById<TextView>(R.id.coupon_discount_text).setTextColor(ColorUtils.instance.getColorInt(R.color.c_white))
                    containerView.findViewById<TextView>(R.id.coupon_discount_type).setTextColor(ColorUtils.instance.getColorInt(R.color.c_white))
                    containerView.findViewById<TextView>(R.id.coupon_discount_title).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                    // Only item type 1 shows the use button; other types that are not 3 hide it.
                    containerView.findViewById<TextView>(R.id.use_immediately).visibility = if (data.type == 1) VISIBLE else GONE
                    res = R.drawable.coupon_discount_bg
                    containerView.findViewById<ImageView>(R.id.free_coupon_discount).clearColorFilter()
                }
                containerView.findViewById<ImageView>(R.id.coupon_discount_bg).setBackgroundResource(res)

                // The listener is replaced on every bind and captures this coupon, so a tap always
                // acts on the coupon bound last. It is attached even when the button is hidden.
                containerView.findViewById<TextView>(R.id.use_immediately).setIntervalClickListener {
                    //类型3跳转专家主页,其余跳转tips页
                    if (coupon.type == 3) {
                        ExpertHomeActivity.launch(context, coupon.eid)
                    } else {
                        ArenaRouter.ArenaNavigator.startUri(
                                context, DeepLinkParser.instance.createAppJumpUrl(
                                "tips",
                                "tips,tips"
                        ))
                    }
                }
            }
        }
    }
}
