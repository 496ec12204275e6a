/*
 * Draws three odds series as lines over a four-line grid. setData stores the rows and the match
 * start time, updateAxis derives a padded min/max and four y labels, and invalidate triggers
 * onDraw. onDraw measures the label column through createAxis, then draws the grid, the labels and
 * the dashed pre-match marker. It places each point with computeX, which either spaces points
 * evenly or maps change times through timeToX. The red, black and blue series come from each row's
 * left, center and right strings, with red and blue swapped for basketball; updateAxis must run
 * before drawing because onDraw only reads the cached axisLabels, maxValue and minValue.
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
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.list.model.SportType
import util.DensityUtils
import java.util.Locale
import kotlin.math.floor
import kotlin.math.max

/**
 * 指数详情页的自绘折线点图
 * 左边y轴
 * 底部x轴 虚线处为赛前5小时 虚线左侧按时间映射第一条数据到赛前5小时 虚线右侧为赛前5小时到比赛开始
 */
class PointLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Rows are drawn in list order, one point per series per row; a null or empty list draws only
     * the empty grid.
     */
    private var detailList: List<IndexDetailModel>? = null

    private var matchTime: Long = 0L // 比赛开始时间 单位：秒 <=0 表示无 不显示赛前5小时

    /**
     * Kept from setData; drawing only uses the basketball flag derived from it.
     */
    private var sportId: String? = null

    /**
     * When true, the red series reads currentRight and the blue series reads currentLeft, instead
     * of the reverse.
     */
    private var basketball = false

    /**
     * Shared by all text; onDraw resets its align, color and size at the start because later
     * drawing steps change them.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    // 折线相关
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circleStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Points are drawn as a white fill followed by a colored ring, so the line running underneath
     * is hidden inside each point.
     */
    private val circleFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Four y-axis values from top to bottom, one per grid line; null when no row has a parseable
     * value.
     */
    private var axisLabels: ArrayList<Float>? = null

    /**
     * The value range mapped onto the three grid rows: maxValue sits on the top line and minValue
     * on the bottom line.
     */
    private var maxValue: Float = 0f
    private var minValue: Float = 0f

    /**
     * Distance in dp from the right edge of the plot to the dashed pre-match line.
     */
    private val preMatchOffset = 110f
    /**
     * Five hours in seconds (18000), the span of time mapped between the dashed line and the right
     * edge.
     */
    private val preMatchSpan = 5 * 3600L

    // 调整顶部位置
    private var chartTop = dpToPx(20f)
    /**
     * Height of each of the three grid rows; the four grid lines sit at chartTop plus 0 to 3 rows.
     */
    private var rowHeight = dpToPx(40f)

    private val redColor = ColorUtils.getColor(R.color.c_E9274B)
    private val blackColor = ColorUtils.getColor(R.color.c_black)
    private val blueColor = ColorUtils.getColor(R.color.c_3774FF)
    private fun dpToPx(dp: Float): Float = DensityUtils.dp2px(dp).toFloat()

    init {
        // 折线相关
        gridPaint.color = ColorUtils.getColor(R.color.c_EEEEEE)
        gridPaint.strokeWidth = DensityUtils.dp2px(1f).toFloat()
        gridPaint.style = Paint.Style.STROKE

        linePaint.strokeWidth = DensityUtils.dp2px(1.6f).toFloat()
        linePaint.style = Paint.Style.STROKE

        circleStrokePaint.style = Paint.Style.STROKE
        circleStrokePaint.strokeWidth = DensityUtils.dp2px(1.6f).toFloat()

        circleFillPaint.style = Paint.Style.FILL
        circleFillPaint.color = ColorUtils.getColor(R.color.c_white)

        dashPaint.color = ColorUtils.getColor(R.color.c_black)
        dashPaint.strokeWidth = DensityUtils.dp2px(1f).toFloat()
        dashPaint.style = Paint.Style.STROKE
        // Dashes of 8px separated by 6px gaps.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
    }

    /**
     * Width is taken as offered. Height needs chartTop, three rows and 40dp for the bottom text,
     * which is 180dp at the default sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)

        // 当前布局总高度（顶部 + 3 格 + 底部文字区域）
        val minHeight = chartTop + rowHeight * 3 + dpToPx(40f)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                // 父布局给了精确值，不能覆盖
                heightSize
            }

            MeasureSpec.AT_MOST -> {
                // 不能超过父布局允许的最大值
                minHeight.coerceAtMost(heightSize.toFloat()).toInt()
            }

            else /* UNSPECIFIED */ -> {
                // 自己给需要的值
                minHeight.toInt()
            }
        }

        setMeasuredDimension(w, finalHeight)
    }

    /**
     * Replaces all chart input. matchTime is in seconds and must be on the same clock as each
     * row's changeTime, because timeToX subtracts the two directly.
     */
    fun setData(list: List<IndexDetailModel>, sportId: String?, matchTime: Long) {
        detailList = list
        this.sportId = sportId
        this.matchTime = matchTime
        basketball = (sportId == SportType.SPORT_BASKETBALL.type)

        // The axis must be rebuilt before invalidate, since onDraw only reads the cached range.
        updateAxis()
        invalidate()
    }

    @SuppressLint("DefaultLocale")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth.toFloat()

        val yAxisHeight = rowHeight * 3 // 3 格高度


        textPaint.textAlign = Paint.Align.LEFT
        textPaint.color = ColorUtils.getColor(R.color.c_999999)
        // Text size is set before createAxis because the label width is measured with this paint.
        textPaint.textSize = context.resources.getDimensionPixelOffset(R.dimen.alivc_common_font_12).toFloat()
        val labelWidth = createAxis()


        // This branch is also taken when rows exist but none has a numeric value, since updateAxis
        // then clears axisLabels.
        if (detailList.isNullOrEmpty() || axisLabels.isNullOrEmpty()) {
            // 无数据 绘制空的格子
            for (i in 0 until 4) {
                val y = chartTop + rowHeight * i
                canvas.drawLine(labelWidth, y, width - dpToPx(12f), y, gridPaint)
            }
            return
        }


        for (i in 0 until 4) {
            val y = chartTop + rowHeight * i
            canvas.drawLine(labelWidth, y, width - dpToPx(12f), y, gridPaint)
        }

        val fm = textPaint.fontMetrics
        // Shifts the baseline so that the vertical center of the text lands on y instead of its
        // baseline.
        val baselineOffset = (fm.descent - fm.ascent) / 2 - fm.descent
        // annotation 4 条字
        axisLabels!!.forEachIndexed { i, value ->
            val y = chartTop + i * rowHeight + baselineOffset
            // Label i sits on grid line i, so the top label is maxValue and the bottom label is
            // minValue.
            val text = String.format("%.2f", value)
            canvas.drawText(text, dpToPx(15f), y, textPaint)
        }

        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.typeface = Typeface.DEFAULT
        // Vertical middle of the strip between the grid bottom and the view bottom; the pre-match
        // labels reuse it.
        val y = (chartTop + yAxisHeight + measuredHeight) / 2f + baselineOffset
        canvas.drawText("初赔", dpToPx(58f), y, textPaint)

        val range = maxValue - minValue
        // Guards the divisions by range below; the range is zero when the padded max and min
        // coincide, for example when every value is 0.
        if (range <= 0f) return

        val chartLeft = labelWidth
        val chartRight = width - dpToPx(12f)
        // Stops when the view is too narrow to leave any plot width after the label column.
        if (chartRight <= chartLeft) return

        // 绘制虚线
        val xDash = chartRight - dpToPx(preMatchOffset)
        // The dashed line extends 8dp above and below the grid and is drawn even when there is no
        // match time.
        canvas.drawLine(
            xDash, chartTop - dpToPx(8f), xDash, chartTop + yAxisHeight + dpToPx(8f), dashPaint
        )

        if (matchTime > 0) {
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.color = ColorUtils.getColor(R.color.c_333333)
            canvas.drawText("赛前5小时", xDash, y, textPaint)
            textPaint.textAlign = Paint.Align.RIGHT
            textPaint.color = ColorUtils.getColor(R.color.c_999999)
            canvas.drawText(DateTimeUtils.getHHmmString(matchTime), chartRight, y, textPaint)
        }

        // All x positions are computed first so that each segment can reach the next point's x.
        val xs = FloatArray(detailList!!.size) {
            computeX(
                it,
                detailList!!,
                chartLeft,
                chartRight,
                xDash
            )
        }

        // End x of the trailing flat segments: the right edge when there is no match time,
        // otherwise the mapped position of the current time, clamped to the plot.
        var len = chartRight
        if (matchTime > 0) {
            val now = System.currentTimeMillis() / 1000

            len = timeToX(now, detailList!!.first().changeTime, chartLeft, chartRight, xDash)
        }

        for (index in detailList!!.indices) {
            val detail = detailList!![index]
            val xi = xs[index]

            // Red uses aTime, blue uses bTime and black uses the center value; missing or
            // unparseable values are plotted as 0f.
            val aTime = if (basketball) detail.currentRight else detail.currentLeft
            val bTime = if (basketball) detail.currentLeft else detail.currentRight
            val aTime2 = detail.currentCenter


            val aValue = aTime?.toFloatOrNull() ?: 0f

            // Linear map from value to y: maxValue lands on chartTop and minValue on chartTop plus
            // 3 rows. For example, with a 2.2 to 0.7 range and 40dp rows, the value 1.45 lands
            // 60dp below chartTop.
            val yAi = chartTop + (maxValue - aValue) * yAxisHeight / range // A 对应的折线点
            val bValue = aTime2?.toFloatOrNull() ?: 0f
            val yA2i = chartTop + (maxValue - bValue) * yAxisHeight / range // A2 对应的折线点 黑色
            val cValue = bTime?.toFloatOrNull() ?: 0f
            val yBi = chartTop + (maxValue - cValue) * yAxisHeight / range // B 对应的折线点 蓝色

            // The last row has no next point, so each series continues flat to max(xi, len); if
            // now falls left of the point, the segment has zero length.
            if (index == detailList!!.size - 1) {
                val x = max(xi, len)
                // draw line
                linePaint.color = redColor
                canvas.drawLine(xi, yAi, x, yAi, linePaint)
                linePaint.color = blackColor
                canvas.drawLine(xi, yA2i, x, yA2i, linePaint)
                linePaint.color = blueColor
                canvas.drawLine(xi, yBi, x, yBi, linePaint)


                canvas.drawCircle(xi, yAi, dpToPx(2.2f), circleFillPaint)
                circleStrokePaint.color = redColor
                canvas.drawCircle(xi, yAi, dpToPx(2.2f), circleStrokePaint)

                canvas.drawCircle(xi, yA2i, dpToPx(2.2f), circleFillPaint)
                circleStrokePaint.color = blackColor
                canvas.drawCircle(xi, yA2i, dpToPx(2.2f), circleStrokePaint)

                canvas.drawCircle(xi, yBi, dpToPx(2.2f), circleFillPaint)
                circleStrokePaint.color = blueColor
                canvas.drawCircle(xi, yBi, dpToPx(2.2f), circleStrokePaint)
            } else {
                // Segments run from this point to the next one. Each point is drawn after its
                // outgoing segment, while its incoming segment was drawn earlier in the previous
                // iteration and so lies beneath it.
                val xj = xs[index + 1]


                val itemNext = if (index + 1 in detailList!!.indices) detailList!![index + 1] else null
                val aTimeNext = if (basketball) itemNext?.currentRight else itemNext?.currentLeft
                val bTimeNext = if (basketball) itemNext?.currentLeft else itemNext?.currentRight
                val bTimeNext2 = itemNext?.currentCenter

                val aValueNext = aTimeNext?.toFloatOrNull() ?: 0f
                val yAj = chartTop + (maxValue - aValueNext) * yAxisHeight / range

                val bValueNext2 = bTimeNext2?.toFloatOrNull() ?: 0f
                val yA2j = chartTop + (maxValue - bValueNext2) * yAxisHeight / range

                val cValueNext = bTimeNext?.toFloatOrNull() ?: 0f
                val yBj = chartTop + (maxValue - cValueNext) * yAxisHeight / range

                // A 线、A2线、B 线（与后一点连线）
                linePaint.color = redColor
                canvas.drawLine(xi, yAi, xj, yAj, linePaint)
                canvas.drawCircle(xi, yAi, dpToPx(2.2f), circleFillPaint)
                circleStrokePaint.color = redColor
                canvas.drawCircle(xi, yAi, dpToPx(2.2f), circleStrokePaint)

                linePaint.color = blackColor
                canvas.drawLine(xi, yA2i, xj, yA2j, linePaint)
                canvas.drawCircle(xi, yA2i, dpToPx(2.2f), circleFillPaint)
                circleStrokePaint.color = blackColor
                canvas.drawCircle(xi, yA2i, dpToPx(2.2f), circleStrokePaint)

                linePaint.color = blueColor
                canvas.drawLine(xi, yBi, xj, yBj, linePaint)
                canvas.drawCircle(xi, yBi, dpToPx(2.2f), circleFillPaint)
                circleStrokePaint.color = blueColor
                canvas.drawCircle(xi, yBi, dpToPx(2.2f), circleStrokePaint)
            }
        }
    }

    /**
     * Returns the x where the plot starts: the 15dp margin where labels are drawn, plus the widest
     * formatted label, plus a 5dp gap.
     */
    private fun createAxis(): Float {
        // 计算 annotation Y 轴文字宽度，无刻度时按 "0.00" 计算
        val labelTexts = axisLabels?.map { v ->
            String.format("%.2f", v)
        }
        val labelWidth = if (labelTexts.isNullOrEmpty()) {
            textPaint.measureText("0.00")
        } else {
            labelTexts.maxOf { text -> textPaint.measureText(text) }
        }

        return dpToPx(15f) + labelWidth + dpToPx(5f)
    }

    /**
     * Collects every parseable left, center and right value from all rows, regardless of the
     * basketball swap, then pads and rounds the range to one decimal and splits it into three
     * rows.
     */
    private fun updateAxis() {
        val list = detailList
        if (list.isNullOrEmpty()) {
            axisLabels = null
            return
        }

        val bList = mutableListOf<Float>()
        for (item in list) {
            val aList = item.currentLeft?.toFloatOrNull()
            val bList1 = item.currentCenter?.toFloatOrNull()
            val cList = item.currentRight?.toFloatOrNull()
            if (aList != null) {
                bList.add(aList)
            }
            if (bList1 != null) {
                bList.add(bList1)
            }
            if (cList != null) {
                bList.add(cList)
            }
        }
        if (bList.isEmpty()) {
            axisLabels = null
            return
        }
        val rawMax = bList.max()
        val rawMin = bList.min()
        // For example, rawMax 1.95 gives ceil(21.45)/10 = 2.2, and rawMin 0.85 gives
        // floor(7.65)/10 = 0.7.
        maxValue = kotlin.math.ceil(rawMax * 1.1f * 10) / 10.0f
        minValue = floor(rawMin * 0.9f * 10f) / 10.0f

        // With 2.2 and 0.7 the step is 0.5, giving the labels 2.2, 1.7, 1.2 and 0.7.
        val startTemp = (maxValue - minValue) / 3f

        // 固定 Locale，保证格式化后的文字可以再解析为数字
        val max = String.format(Locale.ROOT, "%.2f", (maxValue - startTemp)).toFloat()
        val min = String.format(Locale.ROOT, "%.2f", (minValue + startTemp)).toFloat()
        axisLabels = arrayListOf(maxValue, max, min, minValue)
    }

    /**
     * 计算第 index 个点的 X 坐标
     */
    private fun computeX(
        index: Int,
        list: List<IndexDetailModel>,
        chartLeft: Float,
        chartRight: Float,
        xDash: Float,
    ): Float {
        // The first row always sits at the left edge in both modes.
        if (index == 0) return chartLeft

        // For example, 5 rows over 400px put points 100px apart. A single row never reaches this
        // division because index 0 has already returned.
        if (matchTime <= 0) {
            //  等分算法
            return chartLeft + (chartRight - chartLeft) / (list.size - 1) * index
        } else {
            //  用时间算法
            return timeToX(
                list[index].changeTime,
                list.first().changeTime,
                chartLeft,
                chartRight,
                xDash,
            )
        }
    }

    /**
     * 时间 ➜ X 坐标映射
     */
    private fun timeToX(
        time: Long,
        firstTime: Long,
        chartLeft: Float,
        chartRight: Float,
        xDash: Float,
    ): Float {
        // Times up to the threshold scale linearly from firstTime at chartLeft to the threshold at
        // xDash; later times scale over the final five hours from xDash to chartRight.
        val threshold = matchTime - preMatchSpan  // 位置 = 赛前5小时

        val x = when {
            time <= threshold -> {
                val before = threshold - firstTime
                // When the first row is not earlier than the threshold there is no span to scale,
                // so every pre-threshold point collapses onto chartLeft.
                if (before <= 0) chartLeft
                else {
                    val ratio = (time - firstTime).toFloat() / before
                    chartLeft + ratio * (xDash - chartLeft)
                }
            }

            else -> {
                // remain always equals preMatchSpan. For example, a time 2.5 hours before the
                // match gives a ratio of 0.5, halfway between xDash and chartRight.
                val remain = matchTime - (matchTime - preMatchSpan)
                val ratio = (time - (matchTime - preMatchSpan)).toFloat() / remain
                xDash + ratio * (chartRight - xDash)
            }
        }

        // Clamps the result into the plot, so times past match start stay at chartRight and times
        // before firstTime stay at chartLeft; ordering the bounds keeps coerceIn from throwing on
        // reversed edges.
        return x.coerceIn(chartLeft.coerceAtMost(chartRight), chartLeft.coerceAtLeast(chartRight))
    }

}
