/*
 * Provides a View whose height follows its measured width divided by whRatio, capped by the
 * parent's height limit when there is one. onMeasure first measures normally to get the width. It
 * then measures again with an exact height spec derived from that width.
 */
package com.syretec.qiujuzhang.mine.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class ScaleBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Width-to-height ratio; setting it requests a new layout so the height is recomputed, e.g.
     * 1.5 makes a 300px-wide box 200px tall.
     */
    var whRatio: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)   //这里完成实际的测量

        val targetHeight = (measuredWidth / whRatio).toInt()
        //取得父容器传过来的测试模式和尺寸
        val parentHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        val newMeasuredSpec = when (parentHeightMode) {
            MeasureSpec.AT_MOST -> {
                // With AT_MOST 150 and a target of 200, the box gets 150.
                val size = min(targetHeight, parentHeight)
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            }

            MeasureSpec.EXACTLY -> {
                MeasureSpec.makeMeasureSpec(min(targetHeight, parentHeight), MeasureSpec.EXACTLY)
            }

            MeasureSpec.UNSPECIFIED -> {
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            }

            else -> { null }
        }

        // For any other mode the first measurement stands.
        if (newMeasuredSpec != null) {
            //这里完成实际的测量
            super.onMeasure(widthMeasureSpec, newMeasuredSpec)
        }
    }
}
