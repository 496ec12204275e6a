/*
 * Shows a bottom sheet that slides in with the BottomSheetAnimation style, is 230 dp tall and
 * spans the full width. The close icon dismisses it. A long press on tvWxNum copies that text to
 * the clipboard and confirms with a toast. All setup runs in onCreate after super.onCreate.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.CsServiceLayoutBinding

class CustomerServiceDialog (context: Context): BaseDialog<CsServiceLayoutBinding>(context) {

    override fun inflateBinding(inflater: LayoutInflater): CsServiceLayoutBinding = CsServiceLayoutBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            setWindowAnimations(R.style.BottomSheetAnimation)
        }
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        // The converted size is truncated toward zero by toInt, not rounded.
        lp.height = DensityConverter.dpToPx(context, 230f).toInt()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The attributes are assigned back so that the window applies the new gravity and size;
        // editing lp alone would not update the window.
        window!!.attributes = lp

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvWxNum.setOnLongClickListener {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", binding.tvWxNum.text.toString())
            cmb.setPrimaryClip(clipData)
            ToastUtil.show("已复制到剪贴板")
            // Returning true marks the long press as consumed, so no ordinary click fires when the
            // finger lifts.
            true
        }
    }
}
