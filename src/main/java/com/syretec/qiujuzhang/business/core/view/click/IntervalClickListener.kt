/*
 * Forwards a click to click only if more than interVal milliseconds have passed since the last
 * forwarded one.
 */
package com.syretec.qiujuzhang.business.core.view.click

import android.view.View
import kotlin.math.abs

/**
 * 重复点击拦截器
 */
abstract class IntervalClickListener @JvmOverloads constructor(
    private val interVal: Int = 600,
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // abs also lets a click through when the clock jumps backward by more than the interval.
        if (abs(lastClickTime - current) > interVal) {
            lastClickTime = current
            click(v)
        }
    }

    abstract fun click(v: View)
}
