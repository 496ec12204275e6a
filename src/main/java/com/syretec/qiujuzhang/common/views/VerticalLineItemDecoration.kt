package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.common.utils.DensityConverter

/** A thin vertical line right of every cell but the last of each row of [spanCount] cells. */
class VerticalLineItemDecoration(context: Context, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        color = Color.parseColor("#E8E8E8")
        strokeWidth = DensityConverter.dpToPx(context, 0.5f)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if ((parent.getChildAdapterPosition(child) + 1) % spanCount == 0) continue
            val x = child.right.toFloat()
            c.drawLine(x, child.top.toFloat(), x, child.bottom.toFloat(), paint)
        }
    }
}
