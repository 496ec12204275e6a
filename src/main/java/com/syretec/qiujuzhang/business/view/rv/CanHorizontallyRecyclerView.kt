/*
 * RecyclerView that decides on each move whether its parent may intercept touches. It blocks the
 * parent on press, lets the parent take over once the list can no longer scroll along the dominant
 * drag direction, and releases the parent on lift or cancel. The press coordinates are kept in
 * fields that are shared across events.
 */
package com.syretec.qiujuzhang.business.view.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CanHorizontallyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    var startX = 0
    var startY = 0
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录初始点击位置
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // 禁止父View拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                // 计算水平和垂直滚动的距离
                val disX = kotlin.math.abs(endX - startX)
                val disY = kotlin.math.abs(endY - startY)
                // 如果水平滚动的距离大于垂直滚动的距离，则可水平滚动然后在滚动到尾部再进行垂直滚动
                if (disX > disY) {
                    // Distances run from the press point, not from the previous move. Example:
                    // startX 100 and endX 40 give disX 60, and canScrollHorizontally(60) is false
                    // at the end of the list, so the parent may intercept.
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally((startX - endX).toInt()))
                } else {
                    // 如果垂直滚动的距离大于水平滚动的距离，则处于垂直滚动状态
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically((startY - endY).toInt()))
                }
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
