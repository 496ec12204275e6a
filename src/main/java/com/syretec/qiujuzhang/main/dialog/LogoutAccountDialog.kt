/*
 * Centered notice, 438 dp tall, with a width that follows its content. It opens
 * LogoutAccountActivity for the given phone only after the user ticks the agreement box. ivRadio
 * flips isAgree and swaps the check icon. tvLogout reads that flag, and tvClose just dismisses.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.setting.LogoutAccountActivity
import com.syretec.qiujuzhang.main.databinding.LogoutAccountDialogBinding

class LogoutAccountDialog(context: Context,private val phone:String) :BaseDialog<LogoutAccountDialogBinding>(context){
    /**
     * Starts false on each new instance, so the box must be ticked again for every dialog created.
     * It is the only check before the logout screen starts.
     */
    private var isAgree = false

    override fun inflateBinding(inflater: LayoutInflater): LogoutAccountDialogBinding = LogoutAccountDialogBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.height = DensityConverter.dpToPx(context,438f).toInt()
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp

        binding.tvLogout.setOnClickListener {
            if (!isAgree) {
                ToastUtil.show("请阅读并知晓以上注销风险")
                return@setOnClickListener
            }
            // The dialog is not dismissed here, so it is still showing when the activity starts.
            LogoutAccountActivity.start(context , phone)
        }
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.ivRadio.setOnClickListener {
            isAgree = !isAgree
            // The icon is chosen from the value just flipped, so after each tap it matches
            // isAgree.
            binding.ivRadio.setImageResource(if (isAgree) R.mipmap.ic_check_box_check else R.mipmap.ic_check_box_uncheck)
        }
    }
}
