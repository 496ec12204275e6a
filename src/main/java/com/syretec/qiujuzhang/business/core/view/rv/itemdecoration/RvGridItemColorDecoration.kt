/*
 * Paints a filled strip of mColor, lineWidth wide, along the right edge of each attached child,
 * inset by paddingVertical at the top and bottom. The last adapter item gets no strip. No offsets
 * are reserved, so the strip lies inside the child's own bounds.
 */
package com.syretec.qiujuzhang.business.core.view.rv.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

/**
 * 每个子 item 右侧间隔设置
 *
 */
class RvGridItemColorDecoration(
    val lineWidth: Int,
    val mColor: Int,
    val paddingVertical: Int? = 0,
) : ItemDecoration() {

    /**
     * Built once in init, so that onDraw reuses one Paint on every frame.
     */
    private var paint: Paint? = null

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = this@RvGridItemColorDecoration.mColor
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
        super.onDraw(c, parent, state)
        if (paint == null) {
            return
        }
        // This counts only the children attached on screen, not all adapter items.
        val totalItemCount = parent.childCount
        for (i in 0..<totalItemCount) {
            // Example: a child with right 300, top 0 and bottom 100, lineWidth 2 and
            // paddingVertical 8 gets a strip from x 298 to 300 and y 8 to 92.
            val child = parent.getChildAt(i)
            // The last adapter item gets no line, whichever child index it has on screen.
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) {
                continue
            }
            // 比较的时候,比如 6行2列，比较 第一行，按照横向切分
            c.drawRect(
                (child.right - lineWidth).toFloat(),
                (child.top + (paddingVertical ?: 0)).toFloat(),
                (child.right).toFloat(),
                (child.bottom - (paddingVertical ?: 0)).toFloat(),
                paint!!
            )
        }
    }
}
