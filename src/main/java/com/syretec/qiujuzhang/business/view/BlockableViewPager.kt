/*
 * ViewPager whose paging by the user can be switched off through canScroll, and whose one-argument
 * setCurrentItem animates only moves to a neighbouring page.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class BlockableViewPager : ViewPager {

    var canScroll: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Reporting no horizontal scroll while blocked lets code that checks scrollability treat the
     * pager as fixed.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (canScroll) {
            super.canScrollHorizontally(direction)
        } else {
            false
        }
    }

    /**
     * With this and onTouchEvent both returning false while blocked, a swipe is neither taken from
     * the children nor turned into a page change.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    // Only adjacent pages scroll smoothly
    override fun setCurrentItem(item: Int) {
        // For example, from page 3 a move to page 4 or 2 has a difference of 1 and animates, while
        // a move to page 5 has a difference of 2 and jumps.
        setCurrentItem(item, abs(currentItem - item) < 2)
    }
}
