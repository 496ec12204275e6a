/*
 * Asks the streamer to confirm ending a live broadcast. It reuses the payment-confirmation layout
 * with the title and message replaced, and sizes its content to the screen width minus 60dp.
 * Cancel and close only dismiss the dialog, while confirm dismisses it and then runs the
 * confirmLeave callback supplied by the caller. All three buttons are wired through
 * setIntervalClickListener.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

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

class LiveLeaveConfirmDialog(
    val cnt: Context,
    private val confirmLeave: () -> Unit,
) : AlertDialog(cnt, R.style.CommonDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var view = LayoutInflater.from(cnt).inflate(R.layout.tips_pay_confirm_dialog_layout, null)
        setContentView(view)
        val layoutParams = view.findViewById<ConstraintLayout>(R.id.tips_pay_confirm_root).layoutParams
        // For example, on a 1080px-wide screen where dp2px(60) gives 180px, the content is 900px
        // wide.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60.0f)
        view.findViewById<ConstraintLayout>(R.id.tips_pay_confirm_root).layoutParams = layoutParams
        view.findViewById<TextView>(R.id.tips_pay_confirm_title).text = "下播提示"
        view.findViewById<TextView>(R.id.tips_pay_confirm_tv).text = "你确定要结束直播吗，一旦确认操作将无法撤销"
        view.findViewById<TextView>(R.id.tips_pay_confirm_cancel).setIntervalClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tips_pay_confirm).setIntervalClickListener {
            dismiss()
            // The callback runs after dismiss, so the dialog is already closing when the caller's
            // leave logic executes.
            confirmLeave.invoke()
        }
        view.findViewById<ImageView>(R.id.tips_pay_confirm_close).setIntervalClickListener {
            dismiss()
        }
    }
}
