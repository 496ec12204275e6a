/*
 * Extends ViewPager with a public isCanSlide switch. While it is false, each dispatched touch
 * event first disallows intercepting, then dispatches as usual.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CanCtrSlideViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var isCanSlide = true
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!isCanSlide) {
            // 告知父控件请不要拦截
            requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
