/*
 * Draws a light grey outline on the left, right and bottom edges of the view and leaves the top
 * edge open. The stroke is about 0.7dp wide, and onDraw recomputes the lines from the current
 * width and height on every draw.
 */
package com.syretec.qiujuzhang.match.detail.index.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class ThreeSidesBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEEEEE")
        // Runs while the property initialises, after the View constructor has supplied resources;
        // at density 3, 0.7dp gives 2.1px.
        strokeWidth = dpToPx(0.7f)
        style = Paint.Style.STROKE
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Reading the size on every draw keeps the lines at the edges after a resize.
        val w = width.toFloat()
        val h = height.toFloat()

        // 绘制左边框
        canvas.drawLine(0f, 0f, 0f, h, borderPaint)
        // 绘制右边框
        canvas.drawLine(w, 0f, w, h, borderPaint)
        // 绘制底边框
        canvas.drawLine(0f, h, w, h, borderPaint)

    }
}
