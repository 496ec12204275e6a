/*
 * Binds one coupon row on the recharge activity page from itemData. It shows the discount divided
 * by ten as the value, the count prefixed with X (3 becomes X3), and the coupon name.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RechargeActivityCouponItemVh(context: Context, parent: ViewGroup) :
    BaseVh<RechargeActivityCouponItemData>(context, parent, R.layout.recharge_activity_coupon_item_vh_layout) {
    override fun onBind(data: RechargeActivityCouponItemData?, position: Int) {
        // A null item or null itemData leaves all three texts as they were.
        data?.also { vhData ->
            vhData.itemData?.also {
                containerView.findViewById<TextView>(R.id.activity_tips_coupon_value).text =
                    (it.discount / 10).toString()
                containerView.findViewById<TextView>(R.id.activity_tips_coupon_count_tv).text =
                    "X${it.num}"
                containerView.findViewById<TextView>(R.id.activity_tips_coupon_title).text =
                    it.name
            }
        }
    }
}
