/*
 * Sizes the view so its height is its measured width divided by whRatio, clamped to the parent's
 * height limit when the parent gives one.
 */
package com.syretec.qiujuzhang.business.core.view.ratio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * 按宽高比计算高度的自定义View
 * 高度 = 测量宽度 / whRatio
 */
class RatioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var whRatio: Float = 1f
        set(value) {
            field = value
            // A new ratio only takes effect through a fresh measure pass, which requestLayout
            // schedules.
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass exists only to produce measuredWidth from the width spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // For example, width 300 with whRatio 1.5 gives 200.
        val height = (width / whRatio).toInt()
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val childMeasureSpec = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.makeMeasureSpec(min(height, heightSize), MeasureSpec.EXACTLY)
            }
            MeasureSpec.AT_MOST -> {
                // AT_MOST is clamped like EXACTLY, so with a limit of 150 the height from the
                // example above becomes exactly 150.
                MeasureSpec.makeMeasureSpec(min(height, heightSize), MeasureSpec.EXACTLY)
            }
            MeasureSpec.UNSPECIFIED -> {
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            }
            else -> {
                null
            }
        }
        // For any other mode, the result of the first pass is kept.
        if (childMeasureSpec != null) {
            super.onMeasure(widthMeasureSpec, childMeasureSpec)
        }
    }
}
