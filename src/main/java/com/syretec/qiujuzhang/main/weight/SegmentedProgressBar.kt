/*
 * Draws a row of equal-width segments over a rounded background, filling the first progress
 * segments with segmentColor and marking boundaries with thin white dividers. The defaults of five
 * segments and progress 5 mean a fully filled bar until setProgress is called. XML can override
 * the count, both colors and the corner radius; the setters update the fields and paints and
 * request a redraw.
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

import androidx.core.content.ContextCompat

import com.syretec.qiujuzhang.main.R

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var segmentCount = 5
    private var progress = 5
    private var backgroundColor = Color.parseColor("#E4E4E3")
    private var segmentColor = Color.parseColor("#FDC621")
    /**
     * Divider, segment and background paints are built with default colors first, before the
     * styled attributes are read.
     */
    private val dividerPaint: Paint
    private val segmentPaint: Paint
    private val backgroundPaint: Paint
    private var cornerRadius = 0f

    init {
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, android.R.color.white)
            strokeWidth = 2f
        }
        segmentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = segmentColor }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressBar)
        segmentCount = typedArray.getInt(R.styleable.SegmentedProgressBar_segmentCount, segmentCount)
        backgroundColor = typedArray.getColor(R.styleable.SegmentedProgressBar_backgroundColor, backgroundColor)
        segmentColor = typedArray.getColor(R.styleable.SegmentedProgressBar_segmentColor, segmentColor)
        cornerRadius = typedArray.getDimension(R.styleable.SegmentedProgressBar_cornerRadius, 0f)
        typedArray.recycle()
        // Apply the colors read from XML to the paints
        backgroundPaint.color = backgroundColor
        segmentPaint.color = segmentColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius, cornerRadius, backgroundPaint)

        // Example: width 300 and segmentCount 5 give 60 px segments, with dividers at 60, 120, 180
        // and 240. A count of 0 yields an infinite width, but the loop below then runs no
        // iteration.
        val segmentWidth = width.toFloat() / segmentCount
        val segmentHeight = height.toFloat()

        for (i in 0 until segmentCount) {
            val left = i * segmentWidth
            val right = (i + 1) * segmentWidth
            val rect = RectF(left, 0f, right, segmentHeight)

            // Eight values form x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so indices 0, 1, 6 and 7 round the left side and 2 to 5 the right side.
            var radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

            if (i < progress) {
                if (i == 0) {
                    // 左侧圆角
                    radius[0] = cornerRadius
                    radius[1] = cornerRadius
                    radius[6] = cornerRadius
                    radius[7] = cornerRadius
                }

                // The right corners are rounded only when the last segment is filled, so a partial
                // bar ends with a square edge.
                if (i == segmentCount - 1) {
                    // 右侧圆角
                    radius[2] = cornerRadius
                    radius[3] = cornerRadius
                    radius[4] = cornerRadius
                    radius[5] = cornerRadius
                }

                val path = Path()
                path.addRoundRect(rect, radius, Path.Direction.CW)
                canvas.drawPath(path, segmentPaint)
            }

            // 绘制分割线（除了最后一个）
            if (i < segmentCount - 1) {
                canvas.drawLine(right, 0f, right, height.toFloat(), dividerPaint)
            }
        }
    }



    fun setProgress(progress: Int) {
        // Clamped against the current segmentCount, so calling setSegmentCount first gives the
        // intended range.
        this.progress = progress.coerceIn(0, segmentCount)
        invalidate()
    }

    fun setSegmentCount(count: Int) {
        // progress is not re-clamped here; the draw loop stops at segmentCount, so a larger stored
        // progress just fills every segment.
        segmentCount = count
        invalidate()
    }

    fun setBackgroundColors(color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }

    fun setSegmentColor(color: Int) {
        segmentColor = color
        segmentPaint.color = color
        invalidate()
    }
}
