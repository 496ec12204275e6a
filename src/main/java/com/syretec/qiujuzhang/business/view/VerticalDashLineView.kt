/*
 * Draws one grey stroke from top to bottom at the horizontal centre, with dashes set by the paint.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A dashed vertical line down the middle of the view.
 */
class VerticalDashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Stroke width, dash and gap are one, three and three dp; on a density 2 screen that is 2, 6
     * and 6 pixels.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D8D8D8")
        style = Paint.Style.STROKE
        val d = resources.displayMetrics.density
        strokeWidth = d
        pathEffect = DashPathEffect(floatArrayOf(3 * d, 3 * d), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centres on the full width; padding is not taken into account.
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }
}
