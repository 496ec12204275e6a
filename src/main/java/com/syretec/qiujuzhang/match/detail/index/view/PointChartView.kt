/*
 * Draws three numeric series from a list of IndexDetailModel entries as coloured lines over four
 * horizontal gridlines, with value labels on the left and a dashed vertical marker near the right
 * edge. setData stores the list and match time, then runs computeAxis before invalidate, so onDraw
 * always reads labels and a range that match the current list. onDraw maps each value to y
 * linearly between axisMax and axisMin. It places each entry on x either by even spacing or, when
 * a match time is set, on timeToX's two-part time scale. onMeasure takes its height from the same
 * chartTop and rowSpacing that onDraw uses.
 */
package com.syretec.qiujuzhang.match.detail.index.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.list.model.SportType
import util.DensityUtils
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class PointChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.c_EEEEEE)
        strokeWidth = DensityUtils.dp2px(1f).toFloat()
        style = Paint.Style.STROKE
    }

    /**
     * Shared by the axis labels and the time labels. onDraw switches its alignment partway
     * through, so the alignment, color and size are set again at the start of every draw.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = DensityUtils.dp2px(1.6f).toFloat()
        style = Paint.Style.STROKE
    }

    private val pointStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dp2px(1.6f).toFloat()
    }
    /**
     * Each point is filled white with this paint and then outlined in its series color, so it
     * shows as a hollow ring over the lines.
     */
    private val pointFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ColorUtils.getColor(R.color.c_white)
    }

    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = DensityUtils.dp2px(1f).toFloat()
        style = Paint.Style.STROKE
        color = ColorUtils.getColor(R.color.c_EEEEEE)
        // The dash and gap are 10 raw pixels each, not dp.
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    /**
     * Gap in dp between the right edge of the plot and the dashed marker; the time after the
     * breakpoint always gets this fixed width.
     */
    private val dashOffsetDp = 120f

    /**
     * The dashed marker overhangs the top and bottom gridlines by this many dp.
     */
    private val dashExtendDp = 6f

    /**
     * One hour in seconds, the same unit as changeTime, matchTime and the clock reading in onDraw.
     */
    private val timeSpan = 60L * 60L


    /**
     * onMeasure also reads this value and rowSpacing, so changing either changes both the drawing
     * and the requested height.
     */
    private var chartTop = dpToPx(20f)

    private var rowSpacing = dpToPx(40f)

    private val redColor = ColorUtils.getColor(R.color.c_E9274B)
    private val blackColor = ColorUtils.getColor(R.color.c_black)
    private val blueColor = ColorUtils.getColor(R.color.c_3774FF)


    private var models: List<IndexDetailModel>? = null

    /**
     * A value of 0 or less makes xPosition use even spacing and stops onDraw from drawing the time
     * labels.
     */
    private var matchTime = 0L
    private var axisLabels: ArrayList<Float>? = null
    private var axisMax = 0f
    private var axisMin = 0f
    private var sportId: String? = null
    private var isBasketball = false

    /**
     * Collects every parseable left, center and right value from all entries and skips nulls and
     * non-numbers. If nothing parses, axisLabels becomes null and onDraw draws only the empty
     * grid.
     */
    private fun computeAxis() {
        val data = models
        if (data.isNullOrEmpty()) {
            axisLabels = null
            return
        }
        val values = mutableListOf<Float>()
        data.forEach {
            it.currentLeft?.toFloatOrNull()?.let { values.add(it) }
            it.currentCenter?.toFloatOrNull()?.let { values.add(it) }
            it.currentRight?.toFloatOrNull()?.let { values.add(it) }
        }
        if (values.isEmpty()) {
            axisLabels = null
            return
        }
        val valMax = values.max()
        val valMin = values.min()
        // The top and bottom are padded by 10% and rounded outward to one decimal. For example,
        // 4.2 gives ceil(46.2)/10 = 4.7, and 1.85 gives floor(16.65)/10 = 1.6. If every value is
        // 0, max equals min and onDraw stops after the labels.
        val max = ceil(valMax * 1.1f * 10) / 10f
        val min = floor(valMin * 0.9f * 10) / 10f
        axisMax = max
        axisMin = min
        // The range is split into three equal gaps for the four gridlines. With 4.7 and 1.6 the
        // gap is about 1.033, so the labels are 4.7, 3.67, 2.63 and 1.6. The middle labels are
        // rounded to two decimals, but the plotting still uses the unrounded axisMax and axisMin.
        val perGap = (max - min) / 3
        val axis1 = "%.2f".format(Locale.US, max - perGap).toFloat()
        val axis2 = "%.2f".format(Locale.US, min + perGap).toFloat()
        axisLabels = arrayListOf(max, axis1, axis2, min)
    }

    /**
     * 时间转横坐标：比赛时间前一小时之前落在 left..dashX，之后落在 dashX..right
     */
    private fun timeToX(
        changeTime: Long, first: Long, left: Float, right: Float, dashX: Float,
    ): Float {
        // Example with matchTime 10000, breakpoint 6400, first 400, left 0, dashX 100 and right
        // 220: time 3400 maps to 0 + 3000/6000 × 100 = 50, and time 8200 maps to 100 + 1800/3600 ×
        // 120 = 160.
        val breakpoint = matchTime - timeSpan
        val x = if (changeTime <= breakpoint) {
            val dur = (breakpoint - first).toFloat()
            // When the first entry is already at or after the breakpoint, there is no span to
            // scale, so every earlier point sits at the left edge.
            if (dur <= 0f) {
                left
            } else {
                left + (changeTime - first) / dur * (dashX - left)
            }
        } else {
            dashX + (changeTime - breakpoint).toFloat() / timeSpan * (right - dashX)
        }
        // Times before the first entry pin to left, and times past matchTime pin to right.
        return x.coerceIn(min(left, right), max(left, right))
    }

    private fun xPosition(
        i: Int,
        data: List<IndexDetailModel>,
        left: Float,
        right: Float,
        dashX: Float,
    ): Float {
        // The first entry is always at the left edge. Because of this, a one-entry list never
        // reaches the division by data.size - 1.
        if (i == 0) return left
        if (matchTime <= 0) {
            // Without a match time, entries are evenly spaced. For example, 5 entries over 0..200
            // land at 0, 50, 100, 150 and 200.
            return left + (right - left) / (data.size - 1) * i
        }
        return timeToX(
            data[i].changeTime,
            data.first().changeTime,
            left,
            right,
            dashX,
        )
    }

    @SuppressLint("DefaultLocale")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth.toFloat()
        val chartHeight = rowSpacing * 3

        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = ColorUtils.getColor(R.color.c_999999)
        val textSize =
            context.resources.getDimensionPixelOffset(R.dimen.alivc_common_font_12).toFloat()
        textPaint.textSize = textSize

        val axis = axisLabels
        // Uses the widest formatted label so the plot starts to the right of every label, or the
        // width of "0.00" when there are no labels.
        val axisWidth = axis?.maxOfOrNull { textPaint.measureText("%.2f".format(it)) }
            ?: textPaint.measureText("0.00")

        val chartLeft = dpToPx(15f) + axisWidth + dpToPx(5f)

        val data = models
        // With no entries or no parseable values, only the four empty gridlines are drawn.
        if (data.isNullOrEmpty() || axis.isNullOrEmpty()) {
            for (i in 0 until 4) {
                val y = chartTop + rowSpacing * i
                canvas.drawLine(chartLeft, y, width - dpToPx(12f), y, gridPaint)
            }
            return
        }
        for (i in 0 until 4) {
            val y = chartTop + rowSpacing * i
            canvas.drawLine(chartLeft, y, width - dpToPx(12f), y, gridPaint)
        }
        // Shifts the text baseline so each label is centred vertically on its gridline.
        val yOffset = (textPaint.fontMetrics.let { it.descent - it.ascent } / 2 - textPaint.fontMetrics.descent)
        for (i in axis.indices) {
            val y = chartTop + rowSpacing * i
            canvas.drawText("%.2f".format(axis[i]), dpToPx(15f), y + yOffset, textPaint)
        }

        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.typeface = Typeface.DEFAULT
        // The time labels sit halfway between the bottom gridline and the bottom of the view.
        val timeY = (chartTop + chartHeight + this.measuredHeight) / 2f + yOffset
        canvas.drawText("初赔", dpToPx(58f), timeY, textPaint)

        val range = axisMax - axisMin
        // A zero range would divide by zero in the y mapping below, so nothing more is drawn.
        if (range <= 0f) return

        val right = width - dpToPx(12f)
        if (right <= chartLeft) return
        val dashX = right - dpToPx(dashOffsetDp)

        canvas.drawLine(
            dashX, chartTop - dpToPx(dashExtendDp), dashX, chartTop+chartHeight+dpToPx(dashExtendDp), dashPaint,
        )

        if (matchTime > 0) {
            textPaint.textAlign = Paint.Align.CENTER
            val callTime = DateTimeUtils.getHHmmString(matchTime - timeSpan)
            canvas.drawText(callTime, dashX, timeY, textPaint)
            textPaint.textAlign = Paint.Align.RIGHT
            val startTime = DateTimeUtils.getHHmmString(matchTime)
            canvas.drawText(startTime, right, timeY, textPaint)
        }

        // All x positions are computed first so that each segment can read the x of the next
        // entry.
        val xs = FloatArray(data.size)
        data.indices.forEach {
            xs[it] = xPosition(it, data, chartLeft, right, dashX)
        }

        // With a match time, the last values are extended flat to the current time on the same
        // scale, clamped to the right edge. Without one, they extend to the right edge.
        val nowX = if (matchTime > 0) {
            val now = (System.currentTimeMillis() / 1000L)
            timeToX(now, data.first().changeTime, chartLeft, right, dashX)
        } else {
            right
        }

        data.forEachIndexed { index, it ->
            val currentX = xs[index]
            // For basketball the left and right values swap roles: red takes currentRight and blue
            // takes currentLeft.
            val high = if (isBasketball) it.currentRight else it.currentLeft
            val low = if (isBasketball) it.currentLeft else it.currentRight
            // A value equal to axisMax maps to chartTop, and axisMin maps to chartTop +
            // chartHeight. A null or unparseable value is plotted as 0.
            val topY = chartTop + (axisMax - (high?.toFloatOrNull() ?: 0f)) * chartHeight / range
            val midY = chartTop + (axisMax - (it.currentCenter?.toFloatOrNull()
                ?: 0f)) * chartHeight / range
            val bottomY = chartTop + (axisMax - (low?.toFloatOrNull() ?: 0f)) * chartHeight / range
            // The last entry has no next point, so it draws horizontal lines out to extendX
            // instead of segments.
            if (index == data.size - 1) {
                val extendX = max(currentX, nowX)
                linePaint.color = redColor
                canvas.drawLine(currentX, topY, extendX, topY, linePaint)
                linePaint.color = blackColor
                canvas.drawLine(currentX, midY, extendX, midY, linePaint)
                linePaint.color = blueColor
                canvas.drawLine(currentX, bottomY, extendX, bottomY, linePaint)
                canvas.drawCircle(currentX, topY, dpToPx(2.2f), pointFillPaint)
                pointStrokePaint.color = redColor
                canvas.drawCircle(currentX, topY, dpToPx(2.2f), pointStrokePaint)

                canvas.drawCircle(currentX, midY, dpToPx(2.2f), pointFillPaint)
                pointStrokePaint.color = blackColor
                canvas.drawCircle(currentX, midY, dpToPx(2.2f), pointStrokePaint)

                canvas.drawCircle(currentX, bottomY, dpToPx(2.2f), pointFillPaint)
                pointStrokePaint.color = blueColor
                canvas.drawCircle(currentX, bottomY, dpToPx(2.2f), pointStrokePaint)
            } else {
                // Otherwise each entry draws its segments to the next entry's points and then its
                // own three rings.
                val nextVal = data.getOrNull(index + 1)
                val nextX = xs[index + 1]
                val nextHigh = if (isBasketball) nextVal?.currentRight else nextVal?.currentLeft
                val nextLow = if (isBasketball) nextVal?.currentLeft else nextVal?.currentRight
                val nextTopY = chartTop + (axisMax - (nextHigh?.toFloatOrNull() ?: 0f)) * chartHeight / range
                val nextMidY = chartTop + (axisMax - (nextVal?.currentCenter?.toFloatOrNull()
                    ?: 0f)) * chartHeight / range
                val nextBottomY = chartTop + (axisMax - (nextLow?.toFloatOrNull()
                    ?: 0f)) * chartHeight / range
                linePaint.color = redColor
                canvas.drawLine(currentX, topY, nextX, nextTopY, linePaint)
                canvas.drawCircle(currentX, topY, dpToPx(2.2f), pointFillPaint)
                pointStrokePaint.color = redColor
                canvas.drawCircle(currentX, topY, dpToPx(2.2f), pointStrokePaint)

                linePaint.color = blackColor
                canvas.drawLine(currentX, midY, nextX, nextMidY, linePaint)
                canvas.drawCircle(currentX, midY, dpToPx(2.2f), pointFillPaint)
                pointStrokePaint.color = blackColor
                canvas.drawCircle(currentX, midY, dpToPx(2.2f), pointStrokePaint)

                linePaint.color = blueColor
                canvas.drawLine(currentX, bottomY, nextX, nextBottomY, linePaint)
                canvas.drawCircle(currentX, bottomY, dpToPx(2.2f), pointFillPaint)
                pointStrokePaint.color = blueColor
                canvas.drawCircle(currentX, bottomY, dpToPx(2.2f), pointStrokePaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The same layout gives 20 + 3 × 40 + 40 = 180 dp: the top margin, three row gaps, and the
        // band for the time labels.
        val desiredHeight = (chartTop + rowSpacing * 3 + dpToPx(40f)).toInt()

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            // Under AT_MOST the height shrinks to fit, and the drawing keeps its fixed dp
            // positions.
            MeasureSpec.AT_MOST -> minOf(desiredHeight, heightSize)
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }


    fun setData(list: List<IndexDetailModel>, sportId: String?, matchTime: Long) {
        models = list
        this.sportId = sportId
        this.matchTime = matchTime
        // The basketball flag is derived here once per call, and onDraw reads only the flag.
        this.isBasketball = sportId == SportType.SPORT_BASKETBALL.type
        // The axis must be recomputed before invalidate so the next draw sees labels that match
        // the new list.
        computeAxis()
        invalidate()
    }

    private fun dpToPx(dp: Float): Float {
        return DensityUtils.dp2px(dp).toFloat()
    }
}
