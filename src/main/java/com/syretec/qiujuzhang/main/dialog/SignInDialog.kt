/*
 * A centred, full-width sign-in dialog whose only wired control, ivClose, dismisses it.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.main.databinding.SignInDialogLayoutBinding

class SignInDialog(context: Context) : BaseDialog<SignInDialogLayoutBinding>(context) {
    override fun inflateBinding(inflater: LayoutInflater): SignInDialogLayoutBinding {
        return SignInDialogLayoutBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click is wired first. The window is sized afterwards, as full width and only as tall
        // as its content, and the change takes effect when the attributes are reassigned.
        initView()
        window!!.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            params.height = WRAP_CONTENT
            params.width = MATCH_PARENT
            it.attributes = params
        }
    }

    fun initView() {
        binding.ivClose.setOnClickListener { dismiss() }
    }


}
