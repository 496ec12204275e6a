/*
 * Draws a match trend as two filled area charts that share one per-minute series, red on one chart
 * and blue on the other, with minute labels and event icons laid out against the charts' widths.
 * Callers set the minute range with setupCharts, then give values to setData and events to
 * updateIcon. The constructor already runs setupCharts with 90. All placement that depends on a
 * chart's width runs in a post runnable, because the width is zero until layout. maxChart is the
 * shared state: setupCharts writes it, and the label and icon runnables read it when they run.
 */
package com.syretec.qiujuzhang.main.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.syretec.qiujuzhang.common.entity.match.TextLiveItemBean
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.MarsSportUtils
import com.syretec.qiujuzhang.main.databinding.MatchTrendViewBinding

class MatchTrendView : LinearLayout {

    /**
     * Stores maxNum as the x range of both charts and strips them down to bare fills, with no
     * touch, axes, legend or no-data text. It then rebuilds the bottom labels so the last one can
     * show the new maximum. Icons already placed by updateIcon are not moved, so call updateIcon
     * after this.
     */
    fun setupCharts(maxNum: Float) {
        L.e("[setupCharts] = $maxNum")
        this.maxChart = maxNum
        // Runs after layout, when the height is known. A negative bottom offset stretches chart's
        // plotting area to twice the view height, so only its top half is visible. chart2 gets the
        // mirror offset at the top, so only its bottom half shows.
        chart.post {
            chart.setViewPortOffsets(0f, 0f, 0f, -chart.height.toFloat())
        }
        chart2.post {
            chart2.setViewPortOffsets(0f, -chart2.height.toFloat(), 0f, 0f)
        }
        // Customize the chart (colors, descriptions, etc.)
        chart.description.isEnabled = false
        chart2.description.isEnabled = false
        chart.setTouchEnabled(false)
        chart2.setTouchEnabled(false)

        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart2.setDragEnabled(false)
        chart2.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart2.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setMaxHighlightDistance(300f)
        chart2.setDrawGridBackground(false)
        chart2.setMaxHighlightDistance(300f)

        val xAxis = chart.xAxis
        xAxis.isEnabled = false
        // Entries use their list index as x, so with maxNum 90 a list of 91 values reaches the
        // right edge.
        xAxis.axisMaximum = maxNum


        val xAxis2 = chart2.xAxis
        xAxis2.isEnabled = false
        xAxis2.axisMaximum = maxNum


        val yAxis = chart.axisLeft
        yAxis.setLabelCount(12, false)
        yAxis.textColor = Color.WHITE
        yAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        yAxis.setDrawGridLines(false)
        yAxis.axisLineColor = Color.WHITE
        yAxis.isEnabled = false
        val yAxis2 = chart2.axisLeft
        yAxis2.setLabelCount(12, false)
        yAxis2.textColor = Color.WHITE
        yAxis2.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        yAxis2.setDrawGridLines(false)
        yAxis2.axisLineColor = Color.WHITE
        yAxis2.isEnabled = false


        chart.axisRight.isEnabled = false
        chart.setNoDataText("")
        chart.legend.isEnabled = false
        chart.animateXY(2000, 2000)

        chart2.axisRight.isEnabled = false
        chart2.setNoDataText("")
        chart2.legend.isEnabled = false
        chart2.animateXY(2000, 2000)
        setTipsTime()
    }

    /**
     * Each value becomes an entry whose x is its index, e.g. [0, 3, 5] gives (0,0), (1,3) and
     * (2,5). Both data sets wrap the same entry list, so the two charts plot the same values and
     * differ only in fill colour and in the half of the plot each viewport shows.
     */
    fun setData(firstHalf: List<Int>) {
        val dataSet1 = ArrayList<Entry>()
        for (i in firstHalf.indices) {
            dataSet1.add(Entry(i.toFloat(), firstHalf[i].toFloat()))
        }

        val lineDataSet1 = LineDataSet(dataSet1, "DataSet 1")
        // The line is transparent and zero width, so only the filled area under it is drawn.
        lineDataSet1.color = Color.TRANSPARENT

        lineDataSet1.fillColor = Color.parseColor("#EE4848") // 设置填充颜色
        lineDataSet1.lineWidth = 0f
        lineDataSet1.fillAlpha = 255
        lineDataSet1.setDrawHorizontalHighlightIndicator(false)

        lineDataSet1.setDrawFilled(true)
        lineDataSet1.setDrawCircles(false)

        val lineDataSet2 = LineDataSet(dataSet1, "DataSet 2")
        lineDataSet2.color = Color.TRANSPARENT

        lineDataSet2.fillColor = Color.parseColor("#1867FF") // 设置填充颜色
        lineDataSet2.lineWidth = 0f
        lineDataSet2.fillAlpha = 255
        lineDataSet2.setDrawHorizontalHighlightIndicator(false)

        lineDataSet2.setDrawFilled(true)
        lineDataSet2.setDrawCircles(false)

        // 折线显示
        lineDataSet1.mode = LineDataSet.Mode.LINEAR
        lineDataSet2.mode = LineDataSet.Mode.LINEAR


        // 创建LineData对象，并添加LineDataSet
        val lineData = LineData(lineDataSet1)
        lineData.setValueTextSize(9f)
        lineData.setDrawValues(false)

        val lineData1 = LineData(lineDataSet2)
        lineData1.setValueTextSize(9f)
        lineData1.setDrawValues(false)

        // 设置LineData到LineChart并刷新
        chart.data = lineData
        chart2.data = lineData1

        chart.invalidate()
        chart2.invalidate()
    }


    private lateinit var binding: MatchTrendViewBinding
    private lateinit var chart: LineChart
    private lateinit var chart2: LineChart
    /**
     * Seven bottom labels placed at equal steps. The last is replaced by the maximum minute when
     * setupCharts was given more than 90.
     */
    val times: MutableList<String> = mutableListOf(
        "0'",
        "15'",
        "30'",
        "HT",
        "60'",
        "75'",
        "90'"
    )
    val timesIndex: List<Int> = listOf(
        0,
        15,
        30,
        45,
        60,
        75,
        90
    )

    /**
     * Minute range of the x axis, 90 until setupCharts changes it. The posted runnables read it
     * when they run, so they use the latest value.
     */
    private var maxChart: Float = 90f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * binding and both chart fields must be assigned before setupCharts, which uses the lateinit
     * charts and would throw if they were unset.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = MatchTrendViewBinding.inflate(LayoutInflater.from(context), this, true)
        chart = binding.chart1
        chart2 = binding.chart2
        setupCharts(maxChart)
    }

    // 底部文字显示
    fun setTipsTime() {
        // Clears old labels first, so repeated calls from setupCharts do not stack them.
        val childContainer = binding.flTvLayout
        val spacing = DensityConverter.dpToPx(context, 10f)
        childContainer.removeAllViews()

        binding.chart1.post {
            val childContainerWidth = binding.chart1.width
            L.e("[totalWidth] = $childContainerWidth")
            L.e("[maxChart] = $maxChart")
            val spacingX = Math.round((childContainerWidth / times.size).toFloat())
            L.e("[spacing] = $spacingX")
            times.forEachIndexed { index, s ->
                val endTv = TextView(context)
                // e.g. maxChart 95 labels the last slot 95', while 90 or less keeps 90'.
                if (index == times.lastIndex) {
                    if (maxChart > 90f) {
                        endTv.text = "${maxChart.toInt()}'"
                    } else {
                        endTv.text = s
                    }
                } else {
                    endTv.text = s
                }
                endTv.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                endTv.gravity = Gravity.CENTER
                endTv.setTextColor(Color.parseColor("#B8B8B8"))
                endTv.textSize = 8f
                // Every label is a fixed 10 dp wide, converted to pixels.
                val w = spacing.toInt()
                // The height follows the text.
                val endTvParams: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (index > 0) {
                    if (index == times.lastIndex) {
                        // Labels split the width into six equal gaps, e.g. width 700 at index 3
                        // gives 350. The last label ends at the right edge, which keeps it inside
                        // the container.
                        endTvParams.leftMargin = childContainerWidth - w
                    } else {
                        // Adds half a label width after the even split, e.g. width 700, w 30,
                        // index 2: 700*2/6 = 233, plus 15 gives a margin of 248. Index 0 keeps
                        // margin 0.
                        endTvParams.leftMargin = childContainerWidth * index / (times.size - 1) + (w / 2)
                    }
                }
                endTv.layoutParams = endTvParams
                childContainer.addView(endTv)
            }
        }

    }

    // 更新统计到图标
    fun updateIcon(items: List<TextLiveItemBean>) {
        // Icons for position 1 go into flMIvLayout and are measured against chart1. Position 2
        // icons below use chart2 and flKIvLayout. Items with any other position are skipped.
        val mLayout = binding.flMIvLayout
        mLayout.removeAllViews()
        binding.chart1.post {
            val childContainerWidth = binding.chart1.width
            // One minute maps to width/(maxChart-1) pixels, rounded, e.g. width 890 and maxChart
            // 90 give 10, so an event at minute 30 gets a 300 px margin.
            val spacingX = Math.round((childContainerWidth / (maxChart - 1f)))
            items.forEachIndexed { index, bean ->
                if (bean.position == 1) {
                    val endTv = ImageView(context)
                    val endTvParams: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(DensityConverter.dpToPx(endTv.context, 8f).toInt(), DensityConverter.dpToPx(endTv.context, 8f).toInt())
                    // A time that parses to 0 or less, or has no digits, leaves the icon at the
                    // left edge.
                    if (stringToNumber(bean.time) > 0) {
                        endTvParams.leftMargin = spacingX * stringToNumber(bean.time)
                    }
                    endTv.layoutParams = endTvParams
                    ImgLoader.display(endTv.context, MarsSportUtils.getTxLiveIvon(bean.type), endTv)
                    mLayout.addView(endTv)
                }
            }
        }

        val kLayout = binding.flKIvLayout
        kLayout.removeAllViews()
        // 获取LineChart的宽度
        binding.chart2.post {
            val childContainerWidth = binding.chart2.width
            val spacingX = Math.round((childContainerWidth / (maxChart - 1f)))
            L.e("[chart2 totalWidth] = $childContainerWidth")
            L.e("[chart2 maxChart] = $maxChart")
            L.e("[chart2 spacing] = $spacingX")
            items.forEachIndexed { index, bean ->
                if (bean.position == 2) {
                    val endTv = ImageView(context)
                    val endTvParams: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(DensityConverter.dpToPx(endTv.context, 8f).toInt(), DensityConverter.dpToPx(endTv.context, 8f).toInt())
                    if (stringToNumber(bean.time) > 0) {
                        endTvParams.leftMargin = spacingX * stringToNumber(bean.time)
                    }
                    endTv.layoutParams = endTvParams
                    ImgLoader.display(endTv.context, MarsSportUtils.getTxLiveIvon(bean.type), endTv)
                    kLayout.addView(endTv)
                }

            }
            // The half-time line sits at minute 45 on the same scale, and the full-time line sits
            // 1 dp in from the right edge of chart2.
            val params = binding.lineHt.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = spacingX * 45 // 设置新的左边界距离
            binding.lineHt.layoutParams = params
            val params90 = binding.lineNt.layoutParams as ViewGroup.MarginLayoutParams
            val leftWidth = DensityConverter.dpToPx(context, 1f)
            params90.leftMargin = childContainerWidth - leftWidth.toInt() // 设置新的左边界距离
            binding.lineNt.layoutParams = params90

        }
    }

    /**
     * 字符串转数字
     */
    fun stringToNumber(input: String): Int {
        // Returns the first signed run of digits, e.g. "45+2'" gives 45 and "-3" gives -3, and a
        // string with no digits gives 0. A run too large for Int makes toInt throw
        // NumberFormatException.
        val digitPattern = "([-+]?\\d+)" // 正则表达式pattern，用于匹配正负整数
        val regex = digitPattern.toRegex()
        val matchResult = regex.find(input)
        return matchResult?.value?.toInt() ?: 0
    }
}
