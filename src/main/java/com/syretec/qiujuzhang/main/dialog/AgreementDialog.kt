/*
 * Shows a bottom-anchored, full-width dialog whose text links to the privacy policy and user
 * service agreement pages, with two buttons that report the user's choice. Both buttons call the
 * OnAgreeClickListener passed in and then dismiss, so the caller learns the outcome only through
 * that listener.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.syretec.qiujuzhang.common.AgreementType
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.TextViewSpanUtils
import com.syretec.qiujuzhang.common.utils.WordUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.AgreementWebActivity
import com.syretec.qiujuzhang.main.databinding.AgreementLayoutBinding

/**
 *  协议弹框
 */
class AgreementDialog(context: Context, private val listener: OnAgreeClickListener) :
    BaseDialog<AgreementLayoutBinding>(context) {

    override fun inflateBinding(inflater: LayoutInflater): AgreementLayoutBinding {
        return AgreementLayoutBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning attributes back, rather than only editing the returned object, is what makes
        // the window apply the new gravity, width and height.
        window!!.apply {
            setWindowAnimations(R.style.BottomSheetAnimation)
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        // Each ColorText pairs a phrase with the same link color and a tap action that opens
        // AgreementWebActivity with that agreement's type id.
        TextViewSpanUtils.setText(
            binding.tvAgreement,
            WordUtil.getString(R.string.login_tips),
            TextViewSpanUtils.ColorText("《示例应用隐私政策》", Color.parseColor("#FF1867FF")
            ) {
                AgreementWebActivity.start(context, AgreementType.PRIVACY_POLICY.id)
            }, TextViewSpanUtils.ColorText("《示例应用用户服务协议》", Color.parseColor("#FF1867FF")
            ) {
                AgreementWebActivity.start(context, AgreementType.USER_SERVICE_AGREEMENT.id)
            }
        )
        // The listener runs before dismiss, and the cancel button keeps the same order.
        binding.Sure.setOnClickListener {
            listener.onConfirmClick()
            dismiss()
        }
        binding.Cancel.setOnClickListener {
            listener.onCancelClick()
            dismiss()
        }
    }
}
