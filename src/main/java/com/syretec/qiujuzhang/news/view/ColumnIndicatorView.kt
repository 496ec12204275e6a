/*
 * Draws a row of rounded stroke segments, one per page, where the selected segment is longer and
 * uses the blue paint while the others use the grey paint. The measured width is computed from
 * count and the segment sizes, and the height equals the stroke thickness. bindView connects a
 * ViewPager so that each page selection calls selectIndex, which stores the index and redraws.
 * setCount must run before selectIndex, because selectIndex ignores any index outside 0 until
 * count.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.syretec.qiujuzhang.R
import util.DensityUtils

/**
 * 专栏指示器
 */
class ColumnIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var count = 0
    private var selectedIndex = 0

    private var selectedLength = DensityUtils.dp2px(15f) // 选中线条的长度
    private var startInset = DensityUtils.dp2px(2.5f) // 线条起始位置
    /**
     * Thickness is twice startInset, so the line drawn at y = startInset exactly fills the
     * measured height.
     */
    private var strokeWidth = startInset * 2 // 线条粗细

    private val normalPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        strokeWidth = this@ColumnIndicatorView.strokeWidth.toFloat()
        color = ContextCompat.getColor(context, R.color.c_EDEDED)
    }

    private val selectedPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        strokeWidth = this@ColumnIndicatorView.strokeWidth.toFloat()
        color = ContextCompat.getColor(context, R.color.c_1867FF)
    }

    private fun getTotalWidth(): Int {
        // Example with startInset 5px, strokeWidth 10px, selectedLength 30px and count 3: 5 + 10 +
        // 30 + 2 * (20 + 20) = 125px.
        var result = startInset + strokeWidth // 起始间距 + 线条粗细
        result += selectedLength // 选中线条的长度
        // 其余每个: 锚点宽度 + 两倍线条粗细
        result += (count - 1) * (getAnchorWidth() + 2 * strokeWidth)
        return result
    }

    fun bindView(rv: ViewPager){
        // Removing first keeps one registration when bindView is called again with the same pager.
        rv.removeOnPageChangeListener(pageListener)
        rv.addOnPageChangeListener(pageListener)
    }

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        // position为当前的索引
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            selectIndex(position)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored, so the parent cannot stretch or shrink this view.
        setMeasuredDimension(getTotalWidth(), strokeWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one page nothing is drawn, but the measured space is still reserved.
        if (count <= 1) {
            return
        }

        val startY = startInset.toFloat()
        // A round cap reaches half the thickness (startInset) past each end, so starting at
        // startInset puts the first cap's left edge at x = 0.
        var startX = startY // 起始位置

        var stopX = startX
        var stopY = startInset.toFloat()

        val normalPaintWidth = getAnchorWidth().toFloat() // 锚点的宽度，圆圈的直径
        for (index in 0 until count) {
            if (index == selectedIndex) {
                stopX = startX + selectedLength
                canvas.drawLine(startX, startY, stopX, stopY, selectedPaint)
                // A step of twice the thickness between endpoints leaves one thickness of visible
                // gap, because the two round caps take up the other thickness.
                startX = stopX + strokeWidth * 2
            } else {
                // An unselected segment is getAnchorWidth long, which is twice the thickness.
                stopX = startX + normalPaintWidth
                canvas.drawLine(startX, startY, stopX, stopY, normalPaint)
                startX = stopX + strokeWidth * 2
            }
        }
    }

    /**
     * 获取锚点的宽度，圆圈的大小，也是非选中的指示器的长度 - strokeWidth
     */
    private fun getAnchorWidth(): Int {
        return 2 * strokeWidth
    }

    fun selectIndex(index: Int, needAnim: Boolean = false) {
        // When count is 0, every index is rejected here.
        if (index < 0 || index >= count) {
            return
        }

        selectedIndex = index
        requestLayout()
        invalidate()
    }

    fun setCount(count: Int, index: Int = 0) {
        this.count = if (count > 0) {
            count
        } else {
            0
        }

        // The index is checked against the raw parameter, so any negative count also resets the
        // selection to 0.
        this.selectedIndex = if (index in 0 until count) {
            index
        } else {
            0
        }

        requestLayout()
        invalidate()
    }
}
