package com.syretec.qiujuzhang.main.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/** Holds a horizontally scrolling child inside a ViewPager2: keeps horizontal drags while the child can still scroll. */
class ContainViewpagerLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                if (abs(dx) > abs(ev.y - startY)) {
                    val child = getChildAt(0)
                    parent.requestDisallowInterceptTouchEvent(child != null && child.canScrollHorizontally(-dx.toInt()))
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
