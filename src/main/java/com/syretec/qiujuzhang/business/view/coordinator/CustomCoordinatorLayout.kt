/*
 * A CoordinatorLayout that tells one registered listener whenever a touch event reaches its
 * interception check, leaving the interception result to the standard behavior.
 */
package com.syretec.qiujuzhang.business.view.coordinator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CustomCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {
    private var interceptListener: OnInterceptTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The callback runs first and cannot change whether the event is intercepted.
        interceptListener?.onIntercept()
        return super.onInterceptTouchEvent(ev)
    }

    fun setOnInterceptTouchListener(listener: OnInterceptTouchListener) {
        interceptListener = listener
    }
}
