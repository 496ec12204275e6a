/*
 * Binds one wallet order row. It fills in the type description, a signed and colored coin amount,
 * the remark and a formatted pay time, all taken from the item's itemData. If the item or its
 * itemData is null, the row's views are left unchanged.
 */
package com.syretec.qiujuzhang.wallet.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.wallet.ui.MoneyOrderItem

class MoneyOrderListItemVh(val context: Context, parent: ViewGroup)
    : BaseVh<MoneyOrderItem>(context, parent, R.layout.money_order_list_item_layout) {

    override fun onBind(data: MoneyOrderItem?, position: Int) {
        data?.itemData?.let {
            containerView.findViewById<TextView>(R.id.orderTypeDes).text = it.subTypeName
            // Type "1" gives a plus sign in c_FF5048, "2" a minus sign in c_07A35A, and any other
            // value no sign in c_07A35A. The color is set on every bind, so a reused view never
            // keeps a color from earlier data.
            val symbol = when (it.type) {
                "1" -> {
                    containerView.findViewById<TextView>(R.id.orderChargeCoin)
                        .setTextColor(ColorUtils.getColor(R.color.c_FF5048))
                    "+"
                }
                "2" -> {
                    containerView.findViewById<TextView>(R.id.orderChargeCoin)
                        .setTextColor(ColorUtils.getColor(R.color.c_07A35A))
                    "-"
                }
                else -> {
                    containerView.findViewById<TextView>(R.id.orderChargeCoin)
                        .setTextColor(ColorUtils.getColor(R.color.c_07A35A))
                    ""
                }
            }
            // For example, type "2" with amount 50 shows "-50金币".
            containerView.findViewById<TextView>(R.id.orderChargeCoin).text = "$symbol${it.amount}金币"
            containerView.findViewById<TextView>(R.id.orderRemark).text = it.remark
            containerView.findViewById<TextView>(R.id.orderDate).text = DateTimeUtils.getYYMMDDHHMMSSString(it.pay_time)
        }
    }
}
