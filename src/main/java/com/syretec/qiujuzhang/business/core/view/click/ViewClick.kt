/*
 * Attaches an IntervalClickListener that wraps a lambda, either with a given interval or with the
 * listener's 600 ms default.
 */
package com.syretec.qiujuzhang.business.core.view.click

import android.view.View

/**
 * Each call installs a fresh listener that replaces any earlier one, and its last-click time
 * starts at zero.
 */
fun View.setIntervalClickListener(interval: Int, callback: (View) -> Unit) {
    setOnClickListener(
        object : IntervalClickListener(interval) {
            override fun click(v: View) {
                callback(v)
            }
        }
    )
}

@JvmName("setIntervalClickListenerOn")
fun setIntervalClickListener(view: View, callback: (View) -> Unit) = view.setIntervalClickListener(callback)

/**
 * 对view增加间隔600ms点击事件
 */
fun View.setIntervalClickListener(callback: (View) -> Unit) {
    setOnClickListener(
        object : IntervalClickListener() {
            override fun click(v: View) {
                callback(v)
            }
        }
    )
}
