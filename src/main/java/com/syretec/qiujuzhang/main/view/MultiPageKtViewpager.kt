/*
 * Extends ViewPager to tell a tap, which ends within 10 pixels of the down point on both axes,
 * from a drag. dispatchTouchEvent sees each up event first and passes drags on to ViewPager; the
 * intercept and touch handlers share its downY field and are gated by isCanScroll.
 */
package com.syretec.qiujuzhang.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class MultiPageKtViewpager @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ViewPager(context, attributeSet) {
    private var isCanScroll: Boolean
    private var downX = 0f
    private var upX = 0f
    private var downY = 0f
    private var upY = 0f
    /**
     * In pixels, like MotionEvent coordinates; movement must exceed it, so a move of exactly 10
     * still counts as a tap.
     */
    private val distance = 10f



    init {
        isCanScroll = true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = ev.y
                }

                MotionEvent.ACTION_UP -> {
                    upY = ev.y
                    if (Math.abs(upY - downY) > distance) {
                        return super.onTouchEvent(ev)
                    }
                }
            }
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = ev.y
                }

                MotionEvent.ACTION_UP -> {
                    upY = ev.y
                    // Only an up event after more than 10 pixels of vertical travel is taken from
                    // the children; other events follow ViewPager's own interception.
                    if (Math.abs(upY - downY) > distance) {
                        return true
                    }
                }
            }
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }


    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // Returning false without calling super bypasses View's built-in over-scroll handling.
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                upX = ev.x
                upY = ev.y
                // Example: down at (100, 200) and up at (120, 204) moves 20 on x, so the up event
                // goes to ViewPager as a drag.
                if (Math.abs(upX - downX) > distance) {
                    return super.dispatchTouchEvent(ev)
                }
                if (Math.abs(upY - downY) > distance) {
                    return super.dispatchTouchEvent(ev)
                }
                val view = clickPageOnScreen(ev)
                // A tap's up event is consumed when no view or no Int tag is found, or when the
                // tag differs from currentItem, which then moves to that page; an equal tag
                // reaches super.
                view ?: return true
                (view.tag as? Int)?.let {
                    if (currentItem != it) {
                        currentItem = it
                        return true
                    }
                } ?: return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    private fun clickPageOnScreen(ev: MotionEvent): View? {
        return null
    }

}
