package com.syretec.qiujuzhang.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A vertical index bar (letters); touching an index reports it to the listener. */
class WaveSideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnSelectIndexItemListener {
        fun onSelectIndexItem(index: String)
    }

    private var indexItems: List<String> = emptyList()
    private var listener: OnSelectIndexItemListener? = null
    private var current = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = 12 * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }

    fun setIndexItems(vararg items: String) = setIndexItems(items.toList())

    fun setIndexItems(items: List<String>) {
        indexItems = items.toList()
        invalidate()
    }

    fun setOnSelectIndexItemListener(listener: OnSelectIndexItemListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        if (indexItems.isEmpty()) return
        val itemHeight = height.toFloat() / indexItems.size
        indexItems.forEachIndexed { i, item ->
            val y = itemHeight * (i + 0.5f) - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(item, width / 2f, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexItems.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val i = (event.y / height * indexItems.size).toInt().coerceIn(0, indexItems.size - 1)
                if (i != current) {
                    current = i
                    listener?.onSelectIndexItem(indexItems[i])
                }
            }
            else -> current = -1
        }
        return true
    }
}
