/*
 * Hosts a ViewPager2 inside a FrameLayout so swiping can be switched off from outside, while touch
 * events are still handed to the pager when it is on. The inner pager receives the same attributes
 * as this container and fills it completely.
 */
package com.syretec.qiujuzhang.main.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.syretec.qiujuzhang.common.utils.L

class PopularViewpager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val viewPager2 = ViewPager2(context, attrs)
    private var isSwipeEnabled = true

    init {
        addView(viewPager2, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Sets both the pager's own input flag and the local flag checked by the touch overrides
     * below.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
        viewPager2.isUserInputEnabled = enabled
    }

    fun getViewPager2(): ViewPager2 {
        return viewPager2
    }
    fun setAdapter(adapter: FragmentStateAdapter) {
        viewPager2.adapter = adapter
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // With swiping off, the && short-circuits and the pager never sees the event, so false is
        // returned.
        val intercepted = isSwipeEnabled && viewPager2.onInterceptTouchEvent(event)
        L.e(" [onStateChanged] onInterceptTouchEvent = $intercepted")
        return intercepted
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = isSwipeEnabled && viewPager2.onTouchEvent(event)
        L.e(" [onStateChanged] onTouchEvent = $handled")
        return handled
    }
}
