/*
 * Non-cancelable centered dialog, 320 dp tall, with a width that follows its content. Agreeing
 * dismisses it and then runs onAgree. Disagreeing only runs onDisagree and leaves the dialog
 * showing. The body text from R.string.ysbh gets two colored, clickable spans. One opens the
 * privacy policy page and the other opens the user service agreement page.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syretec.qiujuzhang.common.AgreementType
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.TextViewSpanUtils
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.AgreementWebActivity
import com.syretec.qiujuzhang.main.databinding.OpenAppDialogBinding

/***
 *打开app
**/
class OpenAppDialog(context: Context, private val onAgree: () -> Unit,private val onDisagree:() -> Unit) : BaseDialog<OpenAppDialogBinding>(context){
    override fun inflateBinding( inflater: LayoutInflater): OpenAppDialogBinding =OpenAppDialogBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable off, the back key and outside taps cannot close it, so within this class
        // only tvtrue dismisses the dialog.
        setCancelable(false)
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.height = DensityConverter.dpToPx(context, 320f).toInt()
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp

        binding.tvtrue.setOnClickListener {
            // Here dismiss comes before the callback, so onAgree runs after the dialog has been
            // asked to close.
            dismiss()
            onAgree()
        }

        binding.tvfalse.setOnClickListener {
            // No dismiss follows, so the dialog stays showing after onDisagree returns unless the
            // callback closes it.
            onDisagree()
        }

        // Both ColorText entries use the same blue ARGB value, and each carries its own click
        // action.
        TextViewSpanUtils.setText(binding.tvContent, context.getString(R.string.ysbh),
            TextViewSpanUtils.ColorText("《球局掌隐私政策》", Color.parseColor("#FF1867FF")){
                // Only the privacy link shows a toast before its page opens.
                ToastUtil.show("《球局掌隐私政策》")
                AgreementWebActivity.start(context, AgreementType.PRIVACY_POLICY.id)
            },
            TextViewSpanUtils.ColorText("《球局掌用户服务协议》", Color.parseColor("#FF1867FF")){
                AgreementWebActivity.start(context, AgreementType.USER_SERVICE_AGREEMENT.id)
            }
        )

    }
}
