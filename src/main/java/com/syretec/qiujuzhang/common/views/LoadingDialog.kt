/*
 * Shows a loading dialog that cannot be cancelled. It sits centered at its content's size, has a
 * transparent background and no dim behind it, and displays the given message.
 */
package com.syretec.qiujuzhang.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.databinding.LoadingDialogLayoutBinding

class LoadingDialog(private val context: Context, private val message:String = "加载中...") : BaseDialog<LoadingDialogLayoutBinding>(context,R.style.TransparentDialogTheme) {
    override fun inflateBinding(inflater: LayoutInflater): LoadingDialogLayoutBinding {
        return LoadingDialogLayoutBinding.inflate(inflater)
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss it, so the caller must dismiss it.
        setCancelable( false)
        val lp = window!!.attributes
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        lp.gravity = Gravity.CENTER
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the gravity and size changes.
        window!!.attributes = lp
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.attributes.dimAmount = 0.0f
        binding.tvTips.text = message

    }


}
