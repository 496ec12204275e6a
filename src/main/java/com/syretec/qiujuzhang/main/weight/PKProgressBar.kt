/*
 * Draws a horizontal bar split between two opposing fills: color1 grows from the left edge and
 * color2 from the right, each by a percentage of the view width, over a white rounded track
 * centred vertically. XML attributes seed the values once at construction, and setProgress clamps
 * later updates and triggers a redraw. Drawing order matters: background, then the left fill, then
 * the right fill, so when the two percentages sum past 100 the color2 fill covers the overlap.
 */
package com.syretec.qiujuzhang.main.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.syretec.qiujuzhang.main.R

class PKProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by all three drawing passes; its color is reset before each one.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Percentages in 0..100 once set through setProgress; values read from XML are not clamped.
     */
    private var progress1 = 0f
    private var progress2 = 0f
    private var cornerRadius = 0f
    private var progressHeight = 0f
    private var color1 = 0
    private var color2 = 0
    private var isDiagonal = false

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DualProgressBar, defStyleAttr, 0
        )
        try {
            progress1 = typedArray.getFloat(R.styleable.DualProgressBar_progress1, 0f)
            progress2 = typedArray.getFloat(R.styleable.DualProgressBar_progress2, 0f)
            cornerRadius = typedArray.getDimension(R.styleable.DualProgressBar_dpRadius, 0f)
            progressHeight = typedArray.getDimension(R.styleable.DualProgressBar_progressHeight, 0f)
            color1 = typedArray.getColor(R.styleable.DualProgressBar_color1, Color.WHITE)
            color2 = typedArray.getColor(R.styleable.DualProgressBar_color2, Color.BLACK)
            isDiagonal = typedArray.getBoolean(R.styleable.DualProgressBar_isDiagonal, false)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Example: on a 300 px wide view, (40, 30) puts the color1 edge at 120 and the color2 edge at
     * 300 * 70 / 100 = 210, leaving 120..210 white.
     */
    fun setProgress(progress1: Float, progress2: Float) {
        this.progress1 = progress1.coerceIn(0f, 100f)
        this.progress2 = progress2.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        paint.color = Color.WHITE
        // height / 2 is integer division, so on an odd height such as 41 the centre is taken as 20
        // and the track sits half a pixel above the true middle.
        canvas.drawRoundRect(
            RectF(
                0f,
                height / 2 - progressHeight / 2,
                width.toFloat(),
                height / 2 + progressHeight / 2
            ), cornerRadius, cornerRadius, paint
        )


        // 绘制进度1
        paint.color = color1
        val path1 = Path()
        // A new Path starts at the origin, so these two segments plus the implicit close when
        // filling give a shape running from the view's top-left corner to the progress edge.
        if (isDiagonal) {
            path1.lineTo(width * progress1 / 100, height / 2 - progressHeight / 2)
            path1.lineTo(width * progress1 / 100, height / 2 + progressHeight / 2)
        } else {
            path1.addRect(
                RectF(
                    0f,
                    height / 2 - progressHeight / 2,
                    width * progress1 / 100,
                    height / 2 + progressHeight / 2
                ), Path.Direction.CW
            )
        }
        canvas.drawPath(path1, paint)

        // 绘制进度2
        paint.color = color2
        val path2 = Path()
        if (isDiagonal) {
            // Anchored at the top-right corner, mirroring the left-side diagonal shape.
            path2.moveTo(width.toFloat(), 0f)
            path2.lineTo(width * (100 - progress2) / 100, height / 2 - progressHeight / 2)
            path2.lineTo(width * (100 - progress2) / 100, height / 2 + progressHeight / 2)
        } else {
            path2.addRect(
                RectF(
                    width * (100 - progress2) / 100,
                    height / 2 - progressHeight / 2,
                    width.toFloat(),
                    height / 2 + progressHeight / 2
                ), Path.Direction.CW
            )
        }
        canvas.drawPath(path2, paint)
    }
}
