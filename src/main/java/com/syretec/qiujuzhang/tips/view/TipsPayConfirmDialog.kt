/*
 * Shows a confirmation dialog before a purchase. The product key picks the message, and needPay is
 * formatted into it as an integer. Close and cancel only dismiss the dialog. Confirm dismisses it
 * and then passes the same product key back through confirmClick. The dialog width is set in
 * onCreate to the screen width minus 60dp.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import util.DensityUtils
import java.util.Locale

class TipsPayConfirmDialog(val cnt: Context, val product: String, val needPay: Int, val confirmClick: (String) -> Unit) :
    AlertDialog(cnt, R.style.CommonDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(cnt).inflate(R.layout.tips_pay_confirm_dialog_layout, null)
        setContentView(view)
        val params = view.findViewById<ConstraintLayout>(R.id.tips_pay_confirm_root).layoutParams
        // This leaves 30dp on each side; for example, a 1080px-wide screen at density 3 gives 1080
        // - 180 = 900px.
        params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f)
        // The params are assigned back to the view so that the new width is applied.
        view.findViewById<ConstraintLayout>(R.id.tips_pay_confirm_root).layoutParams = params
        var text: String = ""
        // An unrecognised product key matches no branch, so text stays empty and the message view
        // shows nothing.
        when (product) {
            "live" -> {
                text = String.format(Locale.CHINA, cnt.getString(R.string.live_confirm_pay_text), needPay)
            }
            "group" -> {
                text = String.format(Locale.CHINA, cnt.getString(R.string.group_buy_pay_text), needPay)
            }
            "card_pay" -> {
                text = String.format(Locale.CHINA, cnt.getString(R.string.tips_buy_card_pay_text), needPay)
            }
            "tips" -> {
                // For "tips", a needPay of 0 shows a fixed coupon message instead of the formatted
                // price text.
                text = if (needPay == 0) {
                    "购买本方案需要消耗1张免费券，确认购买吗?"
                } else {
                    String.format(Locale.CHINA, cnt.getString(R.string.tips_confirm_pay_text), needPay)
                }
            }
            "card" -> {
                text = "购买本方案需要消耗1次周卡机会，确认购买吗?"
            }

        }
        view.findViewById<TextView>(R.id.tips_pay_confirm_tv).text = text
        view.findViewById<ImageView>(R.id.tips_pay_confirm_close).setIntervalClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tips_pay_confirm_cancel).setIntervalClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tips_pay_confirm).setIntervalClickListener {
            // Dismiss runs before the callback, so confirmClick is called with the dialog already
            // closed.
            dismiss()
            confirmClick.invoke(product)
        }
    }
}
