/*
 * Draws a history chart of two numeric series and a pan value inside a custom View. There are five
 * evenly spaced grid rows, labels on the left taken from the newest entry, and time-axis captions
 * at the bottom. setData stores the entries and the kind of index, then invalidates; onDraw
 * rebuilds everything from that state on every pass. onDraw first gives every entry an x from its
 * change time, or spaces entries evenly when no match time is set. It then maps the left values
 * into the band above the middle row and the right values into the band below it. Over these it
 * paints filled areas, smoothed curves, extreme labels, end values and a stepped pan line. All
 * text goes through the single textPaint, so each helper sets its colour and alignment before
 * drawing.
 */
package com.syretec.qiujuzhang.match.detail.index.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.list.model.SportType
import app.resources.SportsFormatter
import util.DensityUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PointBallChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by every text-drawing helper; color and textAlign are overwritten per call, so
     * nothing may rely on values left by an earlier draw.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val homeLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val awayLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val homeFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val awayFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointRimPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Row i sits at topMargin + i * rowSpacing, e.g. 15, 45, 75, 105 and 135 dp for rows 0 to 4.
     */
    private val topMargin = dp(TOP_MARGIN)
    private val rowSpacing = dp(ROW_SPACING)
    /**
     * Stays null until setData runs; onDraw then draws only grid and labels.
     */
    private var indexDetails: List<IndexDetailModel>? = null
    private var indexType: IndexType = IndexType.INDEX_TYPE_ASIA
    private var sportId: String? = SportType.SPORT_FOOTBALL.type
    /**
     * Zero or less means no match time: entries are spaced evenly and extremes are always
     * labelled.
     */
    private var matchTime: Long = 0

    private val homeColor = ColorUtils.getColor(R.color.c_E9274B)
    private val homeFillTint = ColorUtils.getColor(R.color.c_FFEFEF)
    private val textColor = ColorUtils.getColor(R.color.c_333333)

    /**
     * Getters instead of stored values because indexType can change in setData, which re-reads
     * them to repaint the away paints.
     */
    private val awayColor: Int get() = ColorUtils.getColor(if (isBallIndex()) R.color.c_05A557 else R.color.c_3774FF)
    private val awayFillTint: Int get() = if (isBallIndex()) awayColor else ColorUtils.getColor(R.color.c_D8E7F5)
    private val fillAwayAlpha: Int get() = if (isBallIndex()) ALPHA_DIM else ALPHA_FULL

    init {
        gridPaint.color = ColorUtils.getColor(R.color.c_EEEEEE)
        gridPaint.strokeWidth = dp(1f)
        gridPaint.style = Paint.Style.STROKE

        textPaint.textSize = context.resources.getDimensionPixelOffset(R.dimen.alivc_common_font_12).toFloat()

        homeLinePaint.color = homeColor
        homeLinePaint.strokeWidth = dp(1.6f)
        homeLinePaint.style = Paint.Style.STROKE
        homeLinePaint.strokeCap = Paint.Cap.ROUND

        awayLinePaint.color = awayColor
        awayLinePaint.strokeWidth = dp(1.6f)
        awayLinePaint.style = Paint.Style.STROKE
        awayLinePaint.strokeCap = Paint.Cap.ROUND

        guidePaint.color = ColorUtils.getColor(R.color.c_black)
        guidePaint.strokeWidth = dp(1.4f)
        guidePaint.style = Paint.Style.STROKE
        guidePaint.pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)

        cursorPaint.color = ColorUtils.getColor(R.color.c_black)
        cursorPaint.strokeWidth = dp(1f)
        cursorPaint.style = Paint.Style.STROKE
        cursorPaint.pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)

        // ALPHA_FULL 204 gives about 80% opacity (204 / 255).
        homeFillPaint.color = withAlpha(homeFillTint, ALPHA_FULL)
        homeFillPaint.style = Paint.Style.FILL

        awayFillPaint.color = withAlpha(awayFillTint, fillAwayAlpha)
        awayFillPaint.style = Paint.Style.FILL

        pointFillPaint.style = Paint.Style.FILL

        pointRimPaint.color = ColorUtils.getColor(R.color.c_333333)
        pointRimPaint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Default height is 15 + 4 * 30 + 35 = 170 dp; the width is taken from the spec as given.
        val desiredHeight = (topMargin + 4 * rowSpacing + dp(BOTTOM_MARGIN)).toInt()
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
            else -> desiredHeight
        }
        setMeasuredDimension(width, height)
    }

    @SuppressLint("DrawAllocator")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewHeight = measuredHeight.toFloat()
        val axisLeft = dp(LABEL_AREA_WIDTH)
        val axisRight = measuredWidth - dp(RIGHT_PADDING)
        // Despite its name this is the middle grid row (lineY[2]), the shared baseline of both
        // bands and of the pan line.
        val chartTopY = topMargin + rowSpacing * 2

        val lineY = FloatArray(GRID_LINE_COUNT) { topMargin + rowSpacing * it }
        for (i in 0 until GRID_LINE_COUNT) {
            canvas.drawLine(axisLeft, lineY[i], axisRight, lineY[i], gridPaint)
        }

        // Local copy so the null check below smart-casts for the rest of the method.
        val indexDetails = indexDetails
        drawLeftLabels(canvas, axisLeft, lineY, indexDetails?.lastOrNull())
        // Vertical cursor 110 dp left of the axis end; it splits the time axis in timeToX.
        val xDash = axisRight - dp(DASH_OFFSET_DP)
        drawAxisLabels(canvas, axisLeft, axisRight, lineY[4], viewHeight.toInt(), xDash)

        // Labels above are drawn first so the axis still shows captions with no data.
        if (indexDetails == null || indexDetails.isEmpty()) return
        // Below 60 dp of axis width the chart is skipped, which also covers a zero measured width.
        if (axisRight - axisLeft <= dp(60f)) return

        val xByIndex = FloatArray(indexDetails.size) { xForIndex(it, indexDetails, axisLeft, axisRight, xDash) }
        // Left values rise from the middle row toward row 0, right values sink from the middle row
        // toward row 4.
        val homePoints = toPoints(indexDetails, xByIndex, { it.currentLeft?.toFloatOrNull() }, lineY[0], chartTopY, top = true)
        val awayPoints = toPoints(indexDetails, xByIndex, { it.currentRight?.toFloatOrNull() }, lineY[4], chartTopY, top = false)
        // The flat extension of every line ends here: the current time's x, but never left of the
        // last point.
        val endX = xForNow(indexDetails, xByIndex.last(), axisLeft, axisRight, xDash)

        // Fills are painted before lines and dots so the curves stay on top of them.
        fillArea(canvas, homePoints, chartTopY, homeFillPaint, endX)
        fillArea(canvas, awayPoints, chartTopY, awayFillPaint, endX)

        canvas.drawLine(xDash, lineY[0] - dp(8f), xDash, lineY[4] + dp(8f), cursorPaint)

        val showExtremes = shouldShowExtremes(indexDetails)
        drawSeries(canvas, homePoints, homeLinePaint, homeColor, extremeAbove = true, showExtremes, endX)
        drawSeries(canvas, awayPoints, awayLinePaint, awayColor, extremeAbove = false, showExtremes, endX)

        if (homePoints.isNotEmpty()) drawEndValue(canvas, homePoints.last(), endX, homeColor)
        if (awayPoints.isNotEmpty()) drawEndValue(canvas, awayPoints.last(), endX, awayColor)

        drawPanLine(canvas, indexDetails, xByIndex, chartTopY, endX)
    }

    /**
     * Kept as given and drawn on the next onDraw; the away paints are reset because their colours
     * depend on indexType.
     */
    fun setData(list: List<IndexDetailModel>, indexType: IndexType, sportId: String?, matchTime: Long) {
        indexDetails = list
        this.indexType = indexType
        this.sportId = sportId
        this.matchTime = matchTime
        awayLinePaint.color = awayColor
        awayFillPaint.color = withAlpha(awayFillTint, fillAwayAlpha)
        invalidate()
    }

    private fun isBallIndex(): Boolean = indexType == IndexType.INDEX_TYPE_BALL

    /**
     * Closes the curve via a flat run to lineEndX, down or up to the middle row, and back to the
     * first x; one point gives no area.
     */
    private fun fillArea(canvas: Canvas, points: List<PlotPoint>, baselineY: Float, fillPaint: Paint, lineEndX: Float) {
        if (points.size < 2) return
        val path = smoothPath(points)
        path.lineTo(lineEndX, points.last().pointY)
        path.lineTo(lineEndX, baselineY)
        path.lineTo(points.first().pointX, baselineY)
        path.close()
        canvas.drawPath(path, fillPaint)
    }

    private fun drawSeries(
        canvas: Canvas,
        points: List<PlotPoint>,
        linePaint: Paint,
        labelColor: Int,
        extremeAbove: Boolean,
        showExtremes: Boolean,
        lineEndX: Float
    ) {
        if (points.isEmpty()) return
        // A single point has no curve but still gets the flat extension on the next line.
        if (points.size > 1) canvas.drawPath(smoothPath(points), linePaint)
        canvas.drawLine(points.last().pointX, points.last().pointY, lineEndX, points.last().pointY, linePaint)
        if (!showExtremes) return

        // Ties resolve to the last occurrence via indexOfLast; when all values are equal, min and
        // max share one index and only one label is drawn.
        val maxValue = points.maxOf { it.pointValue }
        val minValue = points.minOf { it.pointValue }
        val maxIndex = points.indexOfLast { it.pointValue == maxValue }
        val minIndex = points.indexOfLast { it.pointValue == minValue }

        textPaint.color = labelColor
        textPaint.textAlign = Paint.Align.CENTER
        if (maxIndex >= 0) {
            drawPointDot(canvas, points[maxIndex], linePaint)
            // The max label goes on the extremeAbove side and the min on the other, so on the away
            // band, where larger values sit lower, the max label is below.
            drawPointLabel(canvas, points[maxIndex], extremeAbove, SportsFormatter.formatOdds(maxValue))
        }
        if (minIndex >= 0 && minIndex != maxIndex) {
            drawPointDot(canvas, points[minIndex], linePaint)
            drawPointLabel(canvas, points[minIndex], !extremeAbove, SportsFormatter.formatOdds(minValue))
        }
    }

    private fun drawLeftLabels(canvas: Canvas, axisLeft: Float, lineY: FloatArray, newest: IndexDetailModel?) {
        // Labels end 5 dp left of the axis, and fitting allows the width up to 8 dp short of it.
        val textX = axisLeft - dp(5f)
        val labelLimit = axisLeft - dp(8f)
        textPaint.textAlign = Paint.Align.RIGHT

        textPaint.color = ColorUtils.getColor(R.color.c_999999)
        // The row labels read top to bottom: side label, current left value, pan, current right
        // value, side label. They use the last list entry.
        canvas.drawFittedText(if (isBallIndex()) "大" else "主", textX, lineY[0], labelLimit)
        textPaint.color = homeColor
        canvas.drawFittedText(SportsFormatter.formatIndexData(newest?.currentLeft), textX, lineY[1], labelLimit)
        textPaint.color = textColor
        canvas.drawFittedText(formatPan(newest?.currentPan), textX, lineY[2], labelLimit)
        textPaint.color = awayColor
        canvas.drawFittedText(SportsFormatter.formatIndexData(newest?.currentRight), textX, lineY[3], labelLimit)
        textPaint.color = ColorUtils.getColor(R.color.c_999999)
        canvas.drawFittedText(if (isBallIndex()) "小" else "客", textX, lineY[4], labelLimit)
    }

    private fun drawAxisLabels(canvas: Canvas, axisLeft: Float, axisRight: Float, axisBottom: Float, totalHeight: Int, xDash: Float) {
        val metrics = textPaint.fontMetrics
        // Centres the text vertically between the bottom grid row and the view's bottom edge.
        val centerY = (axisBottom + totalHeight) / 2f - (metrics.ascent + metrics.descent) / 2f

        textPaint.color = ColorUtils.getColor(R.color.c_999999)
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText("初始", axisLeft, centerY, textPaint)
        textPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText("开赛", axisRight, centerY, textPaint)

        val before5Label = "赛前5小时"
        val safeHalf = textPaint.measureText(before5Label) / 2f
        // Puts the centred caption at the cursor but keeps its half-width inside the axis; the
        // left bound wins when the axis is too narrow for both.
        val before5X = min(xDash, axisRight - safeHalf).coerceAtLeast(axisLeft + safeHalf)
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(before5Label, before5X, centerY, textPaint)
    }

    /**
     * Places the value right-aligned so its left edge is 4 dp past lineEndX; if that overruns the
     * right padding, it is pinned there and moved below the line.
     */
    private fun drawEndValue(canvas: Canvas, point: PlotPoint, lineEndX: Float, color: Int) {
        val value = SportsFormatter.formatOdds(point.pointValue)
        textPaint.color = color
        textPaint.textAlign = Paint.Align.RIGHT

        val labelLimit = dp(LABEL_AREA_WIDTH)
        val rightLimit = measuredWidth - dp(RIGHT_PADDING)
        val idealRight = lineEndX + dp(4f) + textPaint.measureText(value)
        if (idealRight <= rightLimit) {
            canvas.drawFittedText(value, idealRight, point.pointY, idealRight - labelLimit - dp(8f))
        } else {
            canvas.drawFittedText(value, rightLimit, point.pointY, rightLimit - labelLimit - dp(8f), labelBelow = true)
        }
    }

    private fun drawPanLine(
        canvas: Canvas,
        details: List<IndexDetailModel>,
        xByIndex: FloatArray,
        chartTopY: Float,
        lineEndX: Float
    ) {
        // Pairs each parsable pan with its entry's x; unparsable pans are dropped, not drawn as
        // gaps.
        val panValues = details.mapIndexedNotNull { index, detail ->
            detail.currentPan?.toFloatOrNull()?.let { xByIndex[index] to it }
        }
        if (panValues.isEmpty()) return

        val anchor = panValues.first().second
        // Largest distance from the first pan, e.g. pans 0.5, 0.75, 0.25 give anchor 0.5 and
        // maxGap 0.25, so y moves ±5 dp around the middle row.
        val maxGap = panValues.maxOf { abs(it.second - anchor) }
        // The raw string of the last parsable pan, formatted for the label at the line end.
        val latestPan = details.lastOrNull { it.currentPan?.toFloatOrNull() != null }?.currentPan

        var prevX = panValues.first().first
        // The first pan equals the anchor, so it starts on the middle row.
        var prevY = chartTopY
        for (index in 1 until panValues.size) {
            val curX = panValues[index].first
            val curY = valueToY(panValues[index].second, anchor, maxGap, chartTopY)
            // Drawn as steps: a horizontal run at the previous level, then a vertical jump at the
            // new x.
            canvas.drawLine(prevX, prevY, curX, prevY, guidePaint)
            if (curY != prevY) canvas.drawLine(curX, prevY, curX, curY, guidePaint)
            prevX = curX
            prevY = curY
        }
        canvas.drawLine(prevX, prevY, lineEndX, prevY, guidePaint)

        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.RIGHT
        val labelLimit = dp(LABEL_AREA_WIDTH)
        val rightLimit = measuredWidth - dp(RIGHT_PADDING)
        val value = formatPan(latestPan)
        val idealRight = lineEndX + dp(4f) + textPaint.measureText(value)
        if (idealRight <= rightLimit) {
            canvas.drawFittedText(value, idealRight, prevY, idealRight - labelLimit - dp(8f))
        } else {
            canvas.drawFittedText(value, rightLimit, prevY, rightLimit - labelLimit - dp(8f), labelBelow = true)
        }
    }

    private fun drawPointDot(canvas: Canvas, point: PlotPoint, linePaint: Paint) {
        val radius = dp(3.5f)
        // The larger rim circle is drawn first so the filled circle leaves a 1.2 dp ring around
        // it.
        canvas.drawCircle(point.pointX, point.pointY, radius + dp(1.2f), pointRimPaint)
        pointFillPaint.color = linePaint.color
        canvas.drawCircle(point.pointX, point.pointY, radius, pointFillPaint)
    }

    private fun drawPointLabel(canvas: Canvas, point: PlotPoint, above: Boolean, value: String) {
        val metrics = textPaint.fontMetrics
        val offset = dp(6f)
        val left = dp(LABEL_AREA_WIDTH)
        val right = measuredWidth - dp(RIGHT_PADDING)
        val halfWidth = textPaint.measureText(value) / 2f
        // Keeps the centred text inside the plotting width; the upper bound is raised to the lower
        // one when the area is narrower than the text, since coerceIn throws on an empty range.
        val x = point.pointX.coerceIn(left + halfWidth, (right - halfWidth).coerceAtLeast(left + halfWidth))
        val rawY = if (above) point.pointY - offset - metrics.descent else point.pointY + offset - metrics.ascent
        // Keeps the whole glyph box inside the view: baseline no higher than -ascent, no lower
        // than the height minus descent.
        val y = rawY.coerceIn(-metrics.ascent, measuredHeight - metrics.descent)
        canvas.drawText(value, x, y, textPaint)
    }

    // Right-aligned text centred on the given y; too wide text is split into two lines, preferably after a '/'.
    private fun Canvas.drawFittedText(text: String?, anchor: Float, baseline: Float, maxWidth: Float, labelBelow: Boolean = false) {
        if (text.isNullOrEmpty()) return

        val metrics = textPaint.fontMetrics
        val lineHeight = metrics.descent - metrics.ascent
        val splitByWidth = text.length > 1 && textPaint.measureText(text) > maxWidth
        // baseline is the vertical centre; with labelBelow the block shifts down 6 dp plus half
        // its height, one line or two.
        val y = if (labelBelow) baseline + dp(6f) + (if (splitByWidth) lineHeight else lineHeight / 2f) else baseline
        if (!splitByWidth) {
            drawText(text, anchor, y - (metrics.ascent + metrics.descent) / 2f, textPaint)
            return
        }

        // Breaks after the last '/' before the measured break, unless that slash is the last
        // character. The second line starts at the first line's left edge.
        val breakAt = textPaint.breakText(text, true, maxWidth, null)
        // breakText returns how many characters fit; none or all of them give no usable split, so
        // the text is drawn on one line.
        if (breakAt <= 0 || breakAt >= text.length) {
            drawText(text, anchor, y - (metrics.ascent + metrics.descent) / 2f, textPaint)
            return
        }
        val slashIndex = text.lastIndexOf('/', breakAt - 1)
        val textBreakAt = if (slashIndex >= 1 && slashIndex < text.length - 1) slashIndex + 1 else breakAt

        val offset = (metrics.ascent + metrics.descent) / 2f
        val topLine = text.substring(0, textBreakAt)
        val bottomLine = text.substring(textBreakAt)
        drawText(topLine, anchor, y - lineHeight / 2f - offset, textPaint)
        val bottomX = anchor - textPaint.measureText(topLine)
        textPaint.textAlign = Paint.Align.LEFT
        drawText(bottomLine, bottomX, y + lineHeight / 2f - offset, textPaint)
        // Resets to RIGHT, which every caller of this helper uses.
        textPaint.textAlign = Paint.Align.RIGHT
    }

    /**
     * Extremes appear once the current time passes the midpoint between the first change and the
     * start of the five-hour window, e.g. first change T with kick-off T + 25 h gives T + 10 h.
     */
    private fun shouldShowExtremes(details: List<IndexDetailModel>): Boolean {
        if (matchTime <= 0L) return true
        val firstChangeTime = details.firstOrNull()?.changeTime ?: 0L
        if (firstChangeTime <= 0L) return true
        val resolveDelay = (firstChangeTime + (matchTime - TIME_WINDOW_MS)) / 2
        val nowSeconds = System.currentTimeMillis() / 1000
        return nowSeconds >= resolveDelay
    }

    /**
     * Null or empty gives "-"; other sports show the raw text, a ball index adds a suffix, and
     * numeric football pans go through convertPan.
     */
    private fun formatPan(pan: String?): String {
        if (pan.isNullOrEmpty()) return "-"
        if (sportId != SportType.SPORT_FOOTBALL.type) return pan
        if (isBallIndex()) return "${pan}球"
        val panValue = pan.toFloatOrNull()
        return if (panValue != null) SportsFormatter.convertPan(panValue) else pan
    }

    private fun smoothPath(points: List<PlotPoint>): Path {
        val path = Path()
        path.moveTo(points.first().pointX, points.first().pointY)
        for (i in 1 until points.size) {
            val previous = points[i - 1]
            val current = points[i]
            val controlX = (previous.pointX + current.pointX) / 2f
            // Both control points share the midpoint x and take each end's y, so every point has a
            // flat tangent and the curve never goes above or below its two ends.
            path.cubicTo(controlX, previous.pointY, controlX, current.pointY, current.pointX, current.pointY)
        }
        return path
    }

    /**
     * The first entry is always at axisLeft, so a one-entry list never reaches the division by
     * size - 1.
     */
    private fun xForIndex(index: Int, details: List<IndexDetailModel>, axisLeft: Float, axisRight: Float, xDash: Float): Float {
        if (index == 0) return axisLeft
        return if (matchTime <= 0L) {
            // Even spacing, e.g. 5 entries on a 200 px axis sit 50 px apart.
            axisLeft + (axisRight - axisLeft) / (details.size - 1) * index
        } else {
            timeToX(details[index].changeTime, details.first().changeTime, axisLeft, axisRight, xDash)
        }
    }

    private fun xForNow(details: List<IndexDetailModel>, lastPlotX: Float, axisLeft: Float, axisRight: Float, xDash: Float): Float {
        if (matchTime <= 0L) return axisRight
        val currentTime = System.currentTimeMillis() / 1000
        val currentX = timeToX(currentTime, details.first().changeTime, axisLeft, axisRight, xDash)
        return max(currentX, lastPlotX)
    }

    // Times before the last five hours map between the axis start and the dash line, the last five hours between the dash line and the axis end.
    private fun timeToX(time: Long, minTime: Long, axisLeft: Float, axisRight: Float, xDash: Float): Float {
        val windowStart = matchTime - TIME_WINDOW_MS
        val x = if (time <= windowStart) {
            val preMatchDuration = (windowStart - minTime).toFloat()
            // If the first change is already inside the window, everything before the window
            // collapses onto axisLeft.
            if (preMatchDuration <= 0f) axisLeft else axisLeft + (time - minTime).toFloat() / preMatchDuration * (xDash - axisLeft)
        } else {
            xDash + (time - windowStart).toFloat() / TIME_WINDOW_MS * (axisRight - xDash)
        }
        return x.coerceIn(min(axisLeft, axisRight), max(axisLeft, axisRight))
    }

    private fun toPoints(
        details: List<IndexDetailModel>,
        xByIndex: FloatArray,
        selectValue: (IndexDetailModel) -> Float?,
        axisTopY: Float,
        chartTopY: Float,
        top: Boolean
    ): List<PlotPoint> {
        // Null entries are skipped but keep their index, so each point takes the x of its own
        // entry.
        val rawValues = details.map(selectValue)
        val values = rawValues.filterNotNull()
        if (values.isEmpty()) return emptyList()
        val maxValue = values.max()
        val minValue = values.min()
        // Padding keeps the ratio strictly between 0 and 1, e.g. values 1.8 to 2.0 give range 1.3
        // to 2.3 and 2.0 maps to 0.7.
        val topValue = maxValue + 0.3f
        val bottomValue = minValue - 0.5f
        return rawValues.mapIndexedNotNull { index, value ->
            value ?: return@mapIndexedNotNull null
            val ratio = (value - bottomValue) / (topValue - bottomValue)
            val y = if (top) chartTopY - ratio * (chartTopY - axisTopY) else chartTopY + ratio * (axisTopY - chartTopY)
            PlotPoint(xByIndex[index], y, value)
        }
    }

    private fun valueToY(value: Float, anchor: Float, maxGap: Float, chartTopY: Float): Float {
        // All pans equal gives zero gap; the line then stays on the middle row instead of dividing
        // by zero.
        if (maxGap <= 0f) return chartTopY
        return chartTopY - (value - anchor) / maxGap * dp(LINE_GAP_DP)
    }

    private fun dp(value: Float): Float = DensityUtils.dp2px(value).toFloat()

    /**
     * Replaces the colour's alpha byte with the given alpha and keeps its RGB.
     */
    private fun withAlpha(color: Int, alpha: Int): Int = (alpha shl 24) or (color and 0x00FFFFFF)

    /**
     * pointValue keeps the unscaled value for the labels.
     */
    private class PlotPoint(val pointX: Float, val pointY: Float, val pointValue: Float)

    companion object {
        private const val ALPHA_FULL = 204
        private const val ALPHA_DIM = 51
        private const val DASH_OFFSET_DP = 110f
        private const val LINE_GAP_DP = 5f

        private const val GRID_LINE_COUNT = 5

        // 18000, compared with times in seconds (currentTimeMillis / 1000), so it spans five
        // hours.
        private const val TIME_WINDOW_MS = 5 * 60 * 60L

        private const val LABEL_AREA_WIDTH = 46f

        private const val RIGHT_PADDING = 10f

        private const val TOP_MARGIN = 15f
        private const val ROW_SPACING = 30f
        private const val BOTTOM_MARGIN = 35f
    }
}
