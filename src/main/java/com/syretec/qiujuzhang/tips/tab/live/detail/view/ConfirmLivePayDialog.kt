/*
 * Shows a bottom-sheet prompt asking the user to confirm a gold-coin purchase for a live
 * broadcast. onCreateView inflates the layout, builds the prompt text from price and type, and
 * wires the confirm, cancel, close and background taps. Only confirm reports back, by passing type
 * to confirmPay before dismissing, while every other tap just dismisses. onStart then sizes the
 * sheet from contentView, so it depends on onCreateView having run first.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment

/**
 * 确认购买专家直播弹框
 */
class ConfirmLivePayDialog(
    val price: String?,
    val type: String?,
    private val confirmPay: (String?) -> Unit
) : FullScreenBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onStart; if it is still null, fixHeight does nothing.
     */
    private var contentView: View? = null

    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    private fun fixHeight() {
        contentView?.let { v ->
            val parent = v.parent as View
            // BottomSheetBehavior.from throws if the parent is not a CoordinatorLayout child
            // carrying a BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from(parent)
            // Posting waits for the layout pass, because measuredHeight can still be 0 during
            // onStart.
            v.post {
                applyPeekHeight(behavior, v)
            }
        }
    }

    private fun applyPeekHeight(behavior: BottomSheetBehavior<in View>, v: View) {
        // Making the peek height equal to the content height lets the collapsed sheet show the
        // whole dialog.
        behavior.peekHeight = v.measuredHeight
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(R.layout.confirm_live_pay_dialog_layout, container, false)
        // Only the exact string "1" selects the single-broadcast text; any other type, including
        // null, gets the month-card text. A null price is printed as "null" by the string
        // template.
        val payTip = if (type == "1") {
            "解锁本场需要消耗${price}金币，确认购买吗？"
        } else {
            "开通月卡后，30天内所有专家的直播免费看，此次需要消耗${price}金币，确认购买吗？"
        }
        contentView?.findViewById<TextView>(R.id.live_confirm_tip)?.apply {
            text = payTip
        }
        contentView?.findViewById<TextView>(R.id.live_confirm_confirm)?.apply {
            setOnClickListener(::onConfirmClick)
        }
        contentView?.findViewById<TextView>(R.id.live_confirm_cancel)?.apply {
            setOnClickListener(::onCancelClick)
        }
        contentView?.findViewById<View>(R.id.live_confirm_bg)?.let {
            // Unlike the buttons, the background uses setIntervalClickListener rather than
            // setOnClickListener.
            it.setIntervalClickListener {
                dismiss()
            }
        }
        contentView?.findViewById<ImageView>(R.id.live_confirm_close)?.apply {
            setOnClickListener(::onCloseClick)
        }
        return contentView
    }

    private fun onConfirmClick(v: View) {
        // The callback runs before dismiss, while the dialog is still attached, and receives type
        // so the caller can tell which purchase was confirmed.
        confirmPay.invoke(type)
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
