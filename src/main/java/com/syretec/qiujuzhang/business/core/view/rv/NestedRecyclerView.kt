/*
 * Lets this list keep touches from its scrollable parent until a drag turns clearly vertical. The
 * finger-down point is stored in dealtX/dealtY, and each move is measured against it to decide
 * whether the parent may intercept again.
 */
package com.syretec.qiujuzhang.business.core.view.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.properties.Delegates

/**
 * 嵌套在可滑动父容器中的 RecyclerView，纵向滑动明显时交还父容器拦截
 */
class NestedRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    /**
     * Set once in init from the system touch slop; the notNull delegate throws if it is read
     * before being set.
     */
    var mTouchSlop: Int by Delegates.notNull()
    var dealtX = 0
    var dealtY = 0

    init {
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                dealtX = ev.x.toInt()
                dealtY = ev.y.toInt()

                // 子view如果需要消费ACTION_MOVE,MOVE事件的话,必须返回true,事件才会继续往下传。
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()

                val deltaX = abs(x - dealtX)
                val deltaY = abs(y - dealtY)
                // 这里是否要拦截
                if (deltaY > mTouchSlop && deltaX < 2 * mTouchSlop) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        // Every event still reaches RecyclerView's own dispatch, whatever the parent was told.
        return super.dispatchTouchEvent(ev)
    }
}
