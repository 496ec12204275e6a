/*
 * Draws a single horizontal ratio bar: a grey background with a filled shape whose length is the
 * given fraction of the view's width, in one of two colours. setData stores the colour choice and
 * the ratio and requests a redraw. onDraw then fills the whole view for a ratio of exactly 1,
 * leaves only the background for 0, and draws a shape with a slanted right edge for anything else.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R

class LeagueStaticsRatioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * When true, topColor is used; otherwise bottomColor.
     */
    private var isTop = false // true 顶端
    private var ratio = 0F
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        paint.style = Paint.Style.FILL
    }
    /**
     * EXACTLY and AT_MOST both take the offered size, so wrap_content fills the parent's limit;
     * UNSPECIFIED gives 0.
     */
    private fun measureDimension(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = when (specMode) {
            MeasureSpec.EXACTLY ->
                specSize
            MeasureSpec.AT_MOST -> {
                specSize
            }

            else -> {
                0
            }
        }
        return result
    }
    private var topColor: Int = ColorUtils.getColor(R.color.c_FF5F58)
    private var bottomColor : Int =  ColorUtils.getColor(R.color.c_07A35A)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setBackgroundColor(ColorUtils.getColor(R.color.c_E7E9EC))
         if (ratio == 1F) {
             if (isTop) {
                 canvas.drawColor(topColor)
             } else {
                 canvas.drawColor(bottomColor)
             }
        } else if (ratio != 0F) {
             // The top edge spans ratio of the width, and the bottom edge is shorter by the view's
             // height, which gives a 45-degree right edge. For example, width 200, height 10 and
             // ratio 0.5 give a top of 100 and a bottom of 90 pixels.
             val width = measuredWidth * ratio
             paint.color = if (isTop) {
                 topColor
             } else {
                 bottomColor
             }
             path.reset()
             path.moveTo(0F, 0F)
             path.lineTo(width, 0F)
             path.lineTo(width - measuredHeight, measuredHeight.toFloat())
             path.lineTo(0F, measuredHeight.toFloat())
             path.close()
             canvas.drawPath(path, paint)
        }
    }
    fun setData(isTop: Boolean, ratio: Float) {
        this.isTop = isTop
        this.ratio = ratio
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = measureDimension(widthMeasureSpec)
        val heightSize = measureDimension(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }
}
