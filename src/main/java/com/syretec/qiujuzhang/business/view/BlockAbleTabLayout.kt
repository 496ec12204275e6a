/*
 * TabLayout that can be told to ignore touch. While canClick is false, dispatchTouchEvent returns
 * false without passing the event on, so neither the layout nor its tabs receive it.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

class BlockAbleTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    var canClick: Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        if (canClick) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
}
