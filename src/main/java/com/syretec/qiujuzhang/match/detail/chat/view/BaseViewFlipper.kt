/*
 * Gives flippers a shared enter and exit animation pair, taken from the bottom_in and anim_top_out
 * resources, which subclasses apply before they start flipping.
 */
package com.syretec.qiujuzhang.match.detail.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.syretec.qiujuzhang.R

open class BaseViewFlipper(context: Context, attributeSet: AttributeSet) : ViewFlipper(context, attributeSet) {

    private val inAnimRes = R.anim.bottom_in
    private val outAnimRes = R.anim.anim_top_out

    /**
     * 设置进出动画
     */
    fun setInAndOutAnimation() {
        // The duration is set after loading, so 500 ms applies whatever the XML declares. Each
        // call creates and assigns fresh animation instances.
        val inAnim = AnimationUtils.loadAnimation(context, inAnimRes).apply {
            duration = 500
        }
        this.inAnimation = inAnim

        val outAnim = AnimationUtils.loadAnimation(context, outAnimRes).apply {
            duration = 500
        }
        this.outAnimation = outAnim
    }
}
