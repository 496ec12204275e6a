/*
 * Shows a registration coupon with its value, name and count, sized to the screen width less a
 * margin. The close control only dismisses the dialog.
 */
package com.syretec.qiujuzhang.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.main.model.NewUserDiscount
import util.DensityUtils
import kotlin.math.ceil

class RegisterCouponDialog(cnt: Context, val coupon: NewUserDiscount): AlertDialog(
    cnt,
    R.style.CommonDialog
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.register_coupon_dialog_layout, null)
        setContentView(view)
        view.findViewById<FrameLayout>(R.id.register_coupon).also {
            val params = it.layoutParams
            // The sizing matches RechargeCouponDialog: the screen width minus dp2px(60f), applied
            // to the outer frame.
            params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f)
            it.layoutParams = params
        }
        view.also {
            // The shown value is discount divided by 10 and rounded up. A discount of 85 becomes
            // 8.5 and shows as 9, 80 shows as 8, and 0 shows as 0.
            it.findViewById<TextView>(R.id.tips_coupon_value).text = "${ceil((coupon.discount.toFloat() / 10f).toDouble()).toFloat().toInt()}"
            it.findViewById<TextView>(R.id.tips_coupon_item_title).text =coupon.coupon_name
            // The count gets an X prefix, so a num of 3 appears as X3.
            it.findViewById<TextView>(R.id.tips_coupon_count).text ="X${coupon.num}"
        }
        view.findViewById<TextView>(R.id.register_coupon_close).setIntervalClickListener {
            this.dismiss()
        }
    }
}
