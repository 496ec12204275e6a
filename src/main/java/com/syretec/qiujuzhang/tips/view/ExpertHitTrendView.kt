/*
 * Custom line chart. setViewData replaces the points and redraws, and onMeasure gives a 120dp
 * default height. onDraw places each point by its index along x and its hit rate along y.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.tips.model.ExpertTendencyChartModel
import app.resources.ColorUtils
import util.DensityUtils

/**
 * 专家命中走势：每天的命中率（命中 / (命中 + 未中)）连成折线，首尾标日期
 */
class ExpertHitTrendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var points: List<ExpertTendencyChartModel> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dp2px(1.5f).toFloat()
        color = ColorUtils.getColorInt(R.color.c_F34242)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.dp2px(10f).toFloat()
        color = ColorUtils.getColorInt(R.color.c_999999)
    }

    fun setViewData(list: MutableList<ExpertTendencyChartModel>?) {
        // A null list becomes empty, which onDraw treats as nothing to draw.
        points = list ?: emptyList()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 120dp is kept unless the parent's height spec is exact or caps it lower.
        val h = resolveSize(DensityUtils.dp2px(120f), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.isEmpty()) return
        val pad = DensityUtils.dp2px(10f).toFloat()
        // The space below bottom holds the date labels. A rate of 0 lands at bottom and a rate of
        // 1 at pad.
        val bottom = height - pad - textPaint.textSize
        // Example: width 300, pad 10 and 5 points give stepX 280 / 4 = 70, so x runs 10, 80 … 290.
        // With one point, stepX is 0 and x stays at pad.
        val stepX = if (points.size > 1) (width - 2 * pad) / (points.size - 1) else 0f
        val path = Path()
        points.forEachIndexed { i, p ->
            val done = p.total_hits + p.total_misses
            // A day with no results draws at rate 0 instead of dividing by zero. For example, 3
            // hits and 1 miss give 0.75.
            val rate = if (done > 0) p.total_hits.toFloat() / done else 0f
            val x = pad + i * stepX
            val y = bottom - rate * (bottom - pad)
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            // linePaint uses the stroke style, so the dots are hollow rings with a radius of 1.5 ×
            // the stroke width.
            canvas.drawCircle(x, y, linePaint.strokeWidth * 1.5f, linePaint)
        }
        canvas.drawPath(path, linePaint)
        canvas.drawText(points.first().date, pad, height - pad / 2, textPaint)
        val last = points.last().date
        // The last date is right-aligned by its measured width. With one point, both labels show
        // the same date.
        canvas.drawText(last, width - pad - textPaint.measureText(last), height - pad / 2, textPaint)
    }
}
