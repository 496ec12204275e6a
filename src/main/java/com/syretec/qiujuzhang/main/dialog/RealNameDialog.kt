/*
 * A centred dialog, 228 dp high and as wide as its content, that offers to open RealNameActivity.
 * Both of its buttons dismiss it.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.main.activity.setting.RealNameActivity
import com.syretec.qiujuzhang.main.databinding.RealNameDialogBinding

class RealNameDialog(context: Context) : BaseDialog<RealNameDialogBinding>(context) {
    override fun inflateBinding(inflater: LayoutInflater): RealNameDialogBinding {
        return RealNameDialogBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            // dpToPx turns 228 dp into pixels for the current screen. The result is truncated to
            // an Int because window heights are pixel counts.
            params.height = DensityConverter.dpToPx(context, 228f).toInt()
            params.width = WRAP_CONTENT
            it.attributes = params
        }
        binding.tvLogout.setOnClickListener {
            // The activity is launched with the dialog's context before the dialog closes.
            RealNameActivity.start(context)
            dismiss()
        }
        binding.tvClose.setOnClickListener { dismiss() }
    }


}
