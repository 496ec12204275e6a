/*
 * Shows a small status dialog with a success or error icon and a message, and closes it by itself
 * after a delay. onCreate fills the views through the binding that inflateBinding supplies.
 * Attaching to the window styles the window and schedules the dismiss, and detaching cancels it.
 */
package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.databinding.PromptItemDialogBinding

/**
 * message defaults to empty and isSuccess to true, so a bare PromptDialog(context) shows the
 * success icon with blank text.
 */
class PromptDialog(private val context: Context, private val message: String = "", private val isSuccess : Boolean = true) :
    BaseDialog<PromptItemDialogBinding>(context, R.style.TransparentDialogTheme) {

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * showed the dialog.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismiss() }

    override fun inflateBinding(inflater: LayoutInflater): PromptItemDialogBinding {
        return PromptItemDialogBinding.inflate(inflater)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.apply {
            // Clearing the dim flag and setting dimAmount to 0 leave the screen behind undimmed,
            // so only the icon and text show over a transparent background.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes.gravity = Gravity.CENTER
            attributes.y = 0
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes.dimAmount = 0f
        }
        // Dismiss automatically after two seconds
        dismissHandler.postDelayed(dismissRunnable, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the dialog. The delayed dismiss posted on
        // attach is the only close inside this class.
        this.setCancelable(false)
        initView()
        initEvent()
    }

    override fun onDetachedFromWindow() {
        // Removing the pending dismiss keeps a dialog that closed early from getting a stale
        // dismiss later. A later show posts a fresh two-second timer when it attaches again.
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onDetachedFromWindow()
    }

    private fun initView() {
        binding.ivState.setImageResource(if (isSuccess) R.mipmap.ic_prompt_success_dialog else R.mipmap.ic_prompt_error_dialog )
        binding.tvTips.text = message
    }

    private fun initEvent() {
    }



}
