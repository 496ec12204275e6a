/*
 * Shows a recharge-coupon dialog sized relative to the screen. Its close control both dismisses
 * the dialog and runs the caller's onClickJump.
 */
package com.syretec.qiujuzhang.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import util.DensityUtils

class RechargeCouponDialog(cnt: Context, private val onClickJump:()->Unit): AlertDialog(cnt,
    R.style.CommonDialog
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.recharge_coupon_dialog_layout, null)
        setContentView(view)
        view.findViewById<TextView>(R.id.recharge_coupon_frame).also {
            val params = it.layoutParams
            // The frame width is the screen width minus dp2px(60f). For example, on a 1080-pixel
            // screen where dp2px(60f) gives 180, the frame is 900 pixels wide.
            params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f)
            it.layoutParams = params
        }
        view.findViewById<TextView>(R.id.recharge_coupon_close).setIntervalClickListener {
            // dismiss runs before onClickJump, so the callback runs with the dialog already
            // closing.
            this.dismiss()
            onClickJump()
        }
    }
}
