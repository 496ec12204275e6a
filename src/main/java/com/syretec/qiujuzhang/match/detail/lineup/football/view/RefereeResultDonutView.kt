/*
 * Draws a ring chart of three non-negative counts as colored arcs around a total, with a leader
 * line and a text label running outward from each non-empty arc. setData clamps the counts and
 * calls buildSlices, which turns each positive count into a Slice holding its text, angles and
 * left or right side. requestLayout then schedules onMeasure, which rebuilds the slices, sizes the
 * view from their text and stores a shrink factor in scale. onDraw reads that scale to place each
 * leader line and label, pushes crowded labels apart per side, and paints arcs, the center text,
 * then lines and labels.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import util.DensityUtils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

class RefereeResultDonutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Equality covers only count, color and label; the var fields in the body are working state,
     * with angles filled by buildSlices and line and text positions filled by each onDraw.
     */
    private data class Slice(
        val count: Int,
        val color: Int,
        val label: String
    ) {
        var startAngle = 0f
        var sweepAngle = 0f
        var midAngleRad = 0f
        var side = SIDE_RIGHT
        var text: String = ""
        var textWidth = 0f
        var textHeight = 0f
        var baselineY = 0f
        var textCenterX = 0f
        var lineStartX = 0f
        var lineStartY = 0f
        var elbowX = 0f
        var elbowY = 0f
        var lineEndX = 0f
        var lineEndY = 0f
    }

    /**
     * Holds the clamped counts from setData; while null, buildSlices leaves slices empty, so
     * onMeasure reports the default size and onDraw paints nothing.
     */
    private var result: RefereeResult? = null
    private val slices = mutableListOf<Slice>()

    private var homeColor: Int = Color.parseColor("#EE4848")
    private var drawColor: Int = Color.parseColor("#81C481")
    private var awayColor: Int = Color.parseColor("#1867FF")
    private var textColor: Int = Color.parseColor("#333333")

    /**
     * Written only by onMeasure and never above DEFAULT_SCALE; onDraw and the setters read it, so
     * gaps and elbows shrink together once the view is measured smaller than its natural size.
     */
    private var scale: Float = DEFAULT_SCALE

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = this@RefereeResultDonutView.textColor
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    /**
     * Reused by buildSlices for getTextBounds, so measuring labels allocates no Rect per slice.
     */
    private val textBounds = Rect()

    data class RefereeResult(
        val homeWin: Int,
        val draw: Int,
        val awayWin: Int
    )
    
    /**
     * Only the leader line width follows scale; ring stroke and both text sizes stay fixed, so a
     * smaller scale narrows gaps and elbows but not the text or the ring.
     */
    private fun updatePaintSizes(scale: Float) {
        arcPaint.strokeWidth = dpToPx(RING_STROKE_WIDTH)
        linePaint.strokeWidth = dpToPx(1f * scale)
        textPaint.textSize = spToPx(TEXT_SIZE_SP)
        labelPaint.textSize = spToPx(LABEL_TEXT_SIZE_SP)
    }

    /**
     * Rebuilds the slices first because the width depends on the measured label widths, then
     * returns the content size plus padding for the given scale.
     */
    private fun computeMeasuredSize(scale: Float): Pair<Int, Int> {
        buildSlices(scale)

        val ringStroke = dpToPx(RING_STROKE_WIDTH)
        val gap = dpToPx(RING_GAP * scale)
        val elbowLen = dpToPx(ELBOW_LENGTH * scale)
        val lineTextGap = dpToPx(LINE_TEXT_GAP * scale)
        val labelOffset = dpToPx(LABEL_OFFSET * scale)
        // Outer radius of the ring: the arc sits on a 50 dp circle and the stroke reaches half its
        // width beyond it, giving 54 dp.
        val minCenterY = dpToPx(50f) + ringStroke / 2f
        val maxTextWidth = slices.maxOfOrNull { it.textWidth } ?: 0f
        val ringRadius = minCenterY
        val ringDiameter = ringRadius * 2f
        
        // The width mirrors one side's run: ring radius, gap, elbow, widest text and two line gaps. At
        // scale 1 with text width w this is (12 + 2 + 18 + w + 54) * 2 dp, plus padding.
        val requiredWidth = paddingLeft + paddingRight +
                ((2 * lineTextGap + (gap + elbowLen) + maxTextWidth + ringRadius) * 2).toInt()
        
        // Number of labels on the busier side; a stack of that many labels is one of the height
        // candidates below.
        val maxColumnCount = maxOf(
            slices.filter { it.side == SIDE_RIGHT }.size,
            slices.filter { it.side == SIDE_LEFT }.size
        )
        val maxTextHeight = slices.map { it.textHeight }.maxOrNull() ?: 0f
        val labelSpacing = dpToPx(LABEL_SPACING * scale)
        // Height is the largest of the ring, a stacked label column, and the ring plus a leader
        // and one label above and below; at scale 1 with label height h the last is (54 + 2 + 18 +
        // 3 + h) * 2 dp.
        val requiredHeight = paddingTop + paddingBottom +
                maxOf(
                    ringDiameter,
                    if (maxColumnCount > 0) {
                        maxColumnCount * maxTextHeight + (maxColumnCount - 1) * labelSpacing
                    } else 0f,
                    (ringRadius + (gap + elbowLen + labelOffset + maxTextHeight)) * 2f
                ).toInt()
        
        return Pair(requiredWidth, requiredHeight)
    }

    /**
     * Also refreshes paint sizes so the text measurements below use the current text size; returns
     * with no slices when there is no data or all counts are zero, which keeps the divisions by
     * total from dividing by zero.
     */
    private fun buildSlices(scale: Float) {
        updatePaintSizes(scale)
        slices.clear()
        val data = result ?: return
        val total = data.homeWin + data.draw + data.awayWin
        if (total == 0) return

        if (data.homeWin > 0) slices.add(Slice(data.homeWin, homeColor, "主胜"))
        if (data.draw > 0) slices.add(Slice(data.draw, drawColor, "平"))
        if (data.awayWin > 0) slices.add(Slice(data.awayWin, awayColor, "客胜"))

        // Rounded shares can miss 100, so the last slice absorbs the difference: counts 1, 1, 1
        // give 33, 33, 33, and the last becomes 34.
        val percentValues = slices.map { ((it.count * PERCENT_SCALE) / total).roundToInt() }.toMutableList()
        val diff = 100 - percentValues.sum()
        if (diff != 0 && percentValues.isNotEmpty()) {
            val lastIndex = percentValues.lastIndex
            percentValues[lastIndex] = (percentValues[lastIndex] + diff).coerceAtLeast(0)
        }

        // Canvas angles run clockwise from three o'clock, so -90 starts the first arc at twelve
        // o'clock and slices follow clockwise in home, draw, away order.
        var currentAngle = -90f
        slices.forEachIndexed { index, slice ->
            slice.text = "${slice.label} ${slice.count}场(${percentValues[index]}%)"
            textPaint.getTextBounds(slice.text, 0, slice.text.length, textBounds)
            slice.textWidth = textPaint.measureText(slice.text)
            slice.textHeight = textBounds.height().toFloat()
            // Sweeps add up to 360; home 1 and away 1 give two 180 degree arcs whose middles lie
            // at 0 and 180 degrees.
            slice.sweepAngle = (slice.count * 360f) / total
            slice.startAngle = currentAngle
            val midAngle = slice.startAngle + slice.sweepAngle / 2f
            slice.midAngleRad = Math.toRadians(midAngle.toDouble()).toFloat()
            // A label goes right when its arc's middle has cosine zero or above, else left; in the
            // two-slice example home goes right and away goes left.
            slice.side = if (cos(slice.midAngleRad) >= 0f) SIDE_RIGHT else SIDE_LEFT
            currentAngle += slice.sweepAngle
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (slices.isEmpty()) return
        
        updatePaintSizes(scale)

        // The center is the middle of the padded content area, so extra room from an EXACTLY or
        // AT_MOST spec leaves the chart centered.
        val baseWidth = measuredWidth - paddingLeft - paddingRight
        val baseHeight = measuredHeight - paddingTop - paddingBottom
        val centerX = paddingLeft + baseWidth / 2f
        val centerY = paddingTop + baseHeight / 2f

        val ringStroke = dpToPx(RING_STROKE_WIDTH)
        val gap = dpToPx(RING_GAP * scale)
        val elbowLen = dpToPx(ELBOW_LENGTH * scale)
        val lineTextGap = dpToPx(LINE_TEXT_GAP * scale)
        val labelOffset = dpToPx(LABEL_OFFSET * scale)
        val labelSpacing = dpToPx(LABEL_SPACING * scale)
        val arcRadius = dpToPx(50f)
        val minCenterY = ringStroke / 2f + arcRadius
        val centerYLine = minCenterY
        val ringRadius = minCenterY

        val centerLabel = "${slices.sumOf { it.count }}场执法"
        // Each leader starts gap beyond the ring's outer edge along the arc's middle direction,
        // runs radially for elbowLen, then runs horizontally outward for the text width plus a gap
        // at each end, with the text centered over that run.
        slices.forEach { slice ->
            val cos = cos(slice.midAngleRad)
            val sin = sin(slice.midAngleRad)
            val startX = centerX + cos * ringRadius + cos * gap
            val startY = centerY + sin * centerYLine + sin * gap
            val elbowX = startX + cos * elbowLen
            val elbowY = startY + sin * elbowLen
            val textSpan = slice.textWidth + 2 * lineTextGap
            val endX = if (slice.side == SIDE_RIGHT) {
                elbowX + textSpan
            } else {
                elbowX - textSpan
            }
            val horizontalY = elbowY

            slice.lineStartX = startX
            slice.lineStartY = startY
            slice.elbowX = elbowX
            slice.elbowY = elbowY
            slice.lineEndX = endX
            slice.lineEndY = horizontalY
            slice.textCenterX = (elbowX + endX) / 2f

            // In the upper half (sine zero or below, since y grows downward) the baseline sits
            // labelOffset above the horizontal line; in the lower half the text's top sits
            // labelOffset below it.
            slice.baselineY = if (sin <= 0f) {
                elbowY - labelOffset
            } else {
                elbowY + slice.textHeight + labelOffset
            }
        }

        // 同侧标签间距不足时向上下两侧推开
        intArrayOf(SIDE_RIGHT, SIDE_LEFT).forEach { side ->
            val columnSlices = slices.filter { it.side == side }
                .sortedWith(compareBy<Slice> { it.baselineY })
            if (columnSlices.size < 2) return@forEach
            val maxTextHeight = columnSlices.maxOf { it.textHeight }
            val minSpacing = maxTextHeight + labelSpacing
            // Ten passes over the labels sorted by baseline; each pair closer than one text height
            // plus labelSpacing is moved apart by half the shortfall each, so fixing one pair can
            // crowd the next and later passes settle it. Only baselines change here.
            repeat(10) {
                for (index in 0 until columnSlices.lastIndex) {
                    val current = columnSlices[index]
                    val next = columnSlices[index + 1]
                    val diff = next.baselineY - current.baselineY
                    if (diff < minSpacing) {
                        val shift = (minSpacing - diff) / 2f
                        current.baselineY -= shift
                        next.baselineY += shift
                    }
                }
            }
        }

        // The arc rectangle uses the fixed 50 dp radius; with the stroke centered on that circle,
        // the ring spans 46 to 54 dp from the center.
        val rect = RectF(
            centerX - arcRadius,
            centerY - arcRadius,
            centerX + arcRadius,
            centerY + arcRadius
        )
        slices.forEach { slice ->
            arcPaint.color = slice.color
            canvas.drawArc(rect, slice.startAngle, slice.sweepAngle, false, arcPaint)
        }

        val fontMetrics = labelPaint.fontMetrics
        // Subtracting half of ascent plus descent centers the glyph box vertically on centerY.
        val textY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(centerLabel, centerX, textY, labelPaint)

        // Lines and labels are painted after the arcs and the center label, so they sit on top.
        slices.forEach { slice ->
            linePaint.color = slice.color
            canvas.drawLine(slice.lineStartX, slice.lineStartY, slice.elbowX, slice.elbowY, linePaint)
            canvas.drawLine(slice.elbowX, slice.elbowY, slice.lineEndX, slice.lineEndY, linePaint)

            textPaint.color = slice.color
            textPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(slice.text, slice.textCenterX, slice.baselineY, textPaint)
        }
    }
    
    /**
     * Before any data the view asks for 240 by 100 dp at scale 1; otherwise it measures at scale
     * 1, then shrinks to fit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (intrinsicWidth, intrinsicHeight) = if (slices.isEmpty()) {
            scale = DEFAULT_SCALE
            Pair(dpToPx(DEFAULT_WIDTH).toInt(), dpToPx(DEFAULT_HEIGHT).toInt())
        } else {
            val (baseWidth, baseHeight) = computeMeasuredSize(DEFAULT_SCALE)
            // The available size is the spec size for AT_MOST and EXACTLY; for UNSPECIFIED it is
            // the natural size, which yields a factor of 1.
            val widthSize = if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST ||
                View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY
            ) {
                View.MeasureSpec.getSize(widthMeasureSpec)
            } else {
                baseWidth
            }
            val heightSize = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST ||
                View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY
            ) {
                View.MeasureSpec.getSize(heightMeasureSpec)
            } else {
                baseHeight
            }

            // 根据最大可用尺寸重新计算缩放比例
            val maxScale = if (widthSize > 0 && heightSize > 0 && baseWidth > 0 && baseHeight > 0) {
                val scaleX = widthSize.toFloat() / baseWidth
                val scaleY = heightSize.toFloat() / baseHeight
                min(DEFAULT_SCALE, min(scaleX, scaleY))
            } else {
                DEFAULT_SCALE
            }
            scale = maxScale
            
            // 使用缩放后的尺寸重新计算
            computeMeasuredSize(maxScale)
        }
        
        // resolveSize caps the intrinsic size at an AT_MOST limit and takes an EXACTLY size as
        // given.
        setMeasuredDimension(
            resolveSize(intrinsicWidth, widthMeasureSpec),
            resolveSize(intrinsicHeight, heightMeasureSpec)
        )
    }

    /**
     * Slices copy their color when created, so new colors need a rebuild; the size does not
     * change, so a redraw is enough.
     */
    fun setColors(homeColor: Int, drawColor: Int, awayColor: Int) {
        this.homeColor = homeColor
        this.drawColor = drawColor
        this.awayColor = awayColor
        buildSlices(scale)
        invalidate()
    }

    fun setData(homeWin: Int, draw: Int, awayWin: Int) {
        setData(RefereeResult(homeWin, draw, awayWin))
    }

    /**
     * Negative counts become zero, so they add no slice and no share of the total.
     */
    fun setData(data: RefereeResult) {
        result = data.copy(
            homeWin = data.homeWin.coerceAtLeast(0),
            draw = data.draw.coerceAtLeast(0),
            awayWin = data.awayWin.coerceAtLeast(0)
        )
        buildSlices(scale)
        // Label text, and with it the needed size, changes with the counts, so a new layout pass
        // is requested as well as a redraw.
        requestLayout()
        invalidate()
    }
    
    private fun dpToPx(dp: Float): Float {
        return DensityUtils.dp2px(dp).toFloat()
    }
    
    private fun spToPx(sp: Float): Float {
        return DensityUtils.sp2px(sp).toFloat()
    }
    
    companion object {
        private const val DEFAULT_WIDTH = 240f
        private const val DEFAULT_HEIGHT = 100f
        private const val SIDE_RIGHT = 0
        private const val SIDE_LEFT = 1
        private const val RING_STROKE_WIDTH = 8f
        private const val RING_GAP = 2f
        private const val ELBOW_LENGTH = 18f
        private const val LABEL_OFFSET = 3f
        private const val LINE_TEXT_GAP = 6f
        private const val LABEL_SPACING = 4f
        private const val TEXT_SIZE_SP = 14f
        private const val LABEL_TEXT_SIZE_SP = 14f
        private const val DEFAULT_SCALE = 1f
        /**
         * A Float, so the percentage math runs in floating point before rounding.
         */
        private const val PERCENT_SCALE = 100f
    }
}
