/*
 * Full-width, bottom-anchored chat input whose height follows its content. Text is handed to the
 * listener set through setOnSendMessage, and then the field is cleared. The keyboard send action
 * and the ivExpression icon both take this same path. Blank input is ignored and left in place.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.main.databinding.InputEdittextDialogLayoutBinding

class InputEditTextDialog(context: Context) :
    BaseDialog<InputEdittextDialogLayoutBinding>(context) {
    /**
     * Stays null until setOnSendMessage is called. It is read only at send time, so it can be set
     * before or after the dialog is shown.
     */
    private var sendMessage: OnSendMessageListener? = null

    override fun inflateBinding(inflater: LayoutInflater): InputEdittextDialogLayoutBinding =
        InputEdittextDialogLayoutBinding.inflate(inflater)

    fun setOnSendMessage(sendMessage: OnSendMessageListener) {
        this.sendMessage = sendMessage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        initView()
    }

    private fun initView() {
        binding.etChat.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = binding.etChat.text.toString()
                // isBlank treats whitespace-only text as empty, so "  " is neither sent nor
                // cleared.
                if (!text.isBlank()) {
                    // With no listener set, non-blank text is still cleared on the next line but
                    // goes nowhere.
                    sendMessage?.onMessage(text)
                    binding.etChat.setText("")
                }
                // Any send action counts as handled, even with blank text, so the keyboard's
                // default handling is skipped.
                return@setOnEditorActionListener true
            }
            // Other IME actions return false, so the system handles them as usual.
            false
        }
        binding.ivExpression.setOnClickListener {
            val text = binding.etChat.text.toString()
            if (!text.isBlank()) {
                sendMessage?.onMessage(text)
                binding.etChat.setText("")
            }
        }
    }

    interface OnSendMessageListener {
        fun onMessage(text: String)
    }

}
