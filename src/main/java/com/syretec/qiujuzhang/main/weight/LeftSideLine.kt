package com.syretec.qiujuzhang.main.weight

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** Draws a vertical line with the given paint along the left edge of each item. */
class LeftSideLine(private val paint: Paint) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val x = child.left + paint.strokeWidth / 2
            c.drawLine(x, child.top.toFloat(), x, child.bottom.toFloat(), paint)
        }
    }
}
