/*
 * Draws page dots in which the selected page is a rounded bar instead of a circle. setCount() and
 * selectIndex() store count and selectedIndex, then request layout and a redraw. onMeasure sizes
 * the view from those fields, and onDraw advances an x cursor past each mark. The ViewPager
 * listener forwards page selections to selectIndex().
 */
package com.syretec.qiujuzhang.data.view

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
 * @ClassName IndicatorView
 * @Description 页码指示器
 **/
class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var count = 0
    private var selectedIndex = 0
    private var selectedLength = DensityUtils.dp2px(15f)
    private var dotRadius = DensityUtils.dp2px(2.5f)
    /**
     * Dot diameter, which is also the view height and the bar thickness.
     */
    private var dotWidth = dotRadius * 2

    // 普通点
    private val dotPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.c_EDEDED)
    }

    // 选中点
    private val selectedPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        // With round caps and a stroke one dot wide, the bar is as tall as a dot, and each cap
        // extends dotRadius past the line's ends.
        strokeWidth = dotWidth.toFloat()
        color = ContextCompat.getColor(context, R.color.c_1867FF)
    }

    private fun getAnchorWidth() = dotWidth

    /**
     * 与ViewPager联动使用
     */
    private val mCallBack = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            selectIndex(position)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs are ignored, and the height is one dot diameter.
        setMeasuredDimension(getTotalWidth(), dotWidth)
    }

    private fun getTotalWidth(): Int {
        // Example with dotRadius 5, dotWidth 10, selectedLength 30 and three pages:
        // 2*(10+10)+30+5+10 = 85 px.
        return (count - 1) * (getAnchorWidth() + dotWidth) + // 中间有（n-1）个点+（n-1）个空
                selectedLength +
                dotRadius + dotWidth // 左侧留出点的距离，右侧留出一个点的距离
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One page or none draws nothing, yet onMeasure still reserves width.
        if (count <= 1) {
            return
        }
        var xTmp = dotRadius.toFloat()
        for (i in 0 until count) {
            if (i == selectedIndex) {
                canvas.drawLine(
                    xTmp, dotRadius.toFloat(), xTmp + selectedLength, dotRadius.toFloat(), selectedPaint
                )
                // In total the bar uses selectedLength plus two dot widths, and every circle uses
                // two dot widths, which matches getTotalWidth.
                xTmp += selectedLength + // 对应上述选中点总长度
                        getAnchorWidth() // 选中点后面再留一个点宽的空
            } else {
                canvas.drawCircle(
                    xTmp, dotRadius.toFloat(), dotRadius.toFloat(), dotPaint
                )
                xTmp += dotWidth
            }
            // 每次绘制完一个点后都在其右侧额外留一个点区域的距离
            xTmp += dotWidth
        }
    }

    fun selectIndex(index: Int) {
        // Out-of-range calls are ignored, including any call before setCount() while count is 0.
        if (index < 0 || index >= count) {
            return
        }
        selectedIndex = index
        requestLayout()
        invalidate()
    }

    fun setCount(count: Int, index: Int = 0) {
        this.count = if (count > 0) count else 0
        // An index outside the range, as in setCount(3, 5), selects 0.
        this.selectedIndex = if (index in 0..<count) index else 0
        requestLayout()
        invalidate()
    }

}
