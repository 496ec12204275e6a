/*
 * Confirm/cancel bottom sheet, 156 dp tall and full width, with the slide animation. It reports
 * the user's choice through OnDialogButtonClickListener. Each button calls its own listener method
 * and then dismisses, so a single tap triggers exactly one of the two methods.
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
import com.syretec.qiujuzhang.main.databinding.LoginOutDialogLayoutBinding

class LoginOutDialog(context: Context, private val listener:OnDialogButtonClickListener) :BaseDialog<LoginOutDialogLayoutBinding>(context){
    override fun inflateBinding( inflater: LayoutInflater): LoginOutDialogLayoutBinding =LoginOutDialogLayoutBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            setWindowAnimations(R.style.BottomSheetAnimation)
        }
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = DensityConverter.dpToPx(context, 156f).toInt()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        binding.tvSure.setOnClickListener {
            // The listener runs before dismiss, so it sees the dialog still showing.
            listener.onConfirmClick()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            listener.onCancelClick()
            dismiss()
        }
    }
}
