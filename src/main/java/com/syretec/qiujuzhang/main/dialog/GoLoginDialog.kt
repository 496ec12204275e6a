/*
 * Shows a bottom sheet, 200 dp tall and full width, with the slide animation. The close icon only
 * dismisses it. Submit runs the caller's onLogin callback and then dismisses.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.GoLoginLayoutBinding

class GoLoginDialog(context: Context, private val onLogin: () -> Unit): BaseDialog<GoLoginLayoutBinding>(context){

    override fun inflateBinding(inflater: LayoutInflater): GoLoginLayoutBinding =GoLoginLayoutBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            setWindowAnimations(R.style.BottomSheetAnimation)
        }
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = DensityConverter.dpToPx(context, 200f).toInt()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = lp

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.submit.setOnClickListener {
            // The callback runs before dismiss, so the dialog is still showing while onLogin
            // executes.
            onLogin()
            dismiss()
        }
    }
}
