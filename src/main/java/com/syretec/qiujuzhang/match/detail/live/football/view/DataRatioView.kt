/*
 * Draws one side of a two-team comparison bar. A background colour is drawn first, then a fill in
 * the home or guest colour whose width is ratio times the view width. Home fills grow leftward
 * from the right edge, and guest fills grow rightward from the left edge. setData stores the side,
 * ratio, colour swap and shape flag, then invalidates so that onDraw repaints with them.
 */
package com.syretec.qiujuzhang.match.detail.live.football.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R

/**
 * 绘制比例图
 */
class DataRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var paint: Paint
    private var path: Path
    private var isHome = false
    private var isReverse = false
    private var isSquareShape = false

    private var ratio = 0f

    private var homeColor = ColorUtils.getColor(R.color.c_FF5048)
    private var guestColor = ColorUtils.getColor(R.color.c_169AFF)

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        path = Path()
    }


    /**
     * 测量布局尺寸
     */
    private fun measureSize(measureSpec: Int): Int {
        val specMode: Int = MeasureSpec.getMode(measureSpec)
        val specSize: Int = MeasureSpec.getSize(measureSpec).toInt()
        var result = 0
        // UNSPECIFIED mode leaves the result at 0, so the parent must give an exact or bounded
        // size for anything to show.
        when (specMode) {
            MeasureSpec.EXACTLY -> {
                result = specSize
            }
            MeasureSpec.AT_MOST -> {
                result = specSize
            }
        }
        return result
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measureSize(widthMeasureSpec)
        val height = measureSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        setBackgroundColor(ColorUtils.getColor(R.color.c_E7E9EC))
        // A ratio of exactly 1 floods the whole canvas in the side's own colour, ignoring
        // isReverse and the slant. A ratio of exactly 0 draws nothing beyond the background.
        if (ratio == 1f) {
            if (isHome) {
                // 绘制主队
                canvas.drawColor(homeColor)
            } else {
                // 绘制客队
                canvas.drawColor(guestColor)
            }
        } else if (ratio == 0f) {

        } else {

            // Unless isSquareShape is set, the inner edge is slanted by a horizontal offset equal
            // to the view height, which gives a 45-degree cut.
            val offset = if (isSquareShape) {
                0
            } else {
                measuredHeight
            }

            // Example: ratio 0.4 on a view 200px wide and 20px high gives an 80px fill along the
            // top edge.
            var startWidth = ratio * measuredWidth

            // 清除上次绘制的图形
            path.reset()

            // Continuing the example, the home polygon spans x 120 to 200 at the top and, with the
            // slant, x 140 to 200 at the bottom.
            if (isHome) {

                // isReverse swaps the colours, so the home side can be painted in the guest colour
                // and the guest side in the home colour.
                paint.color = if (isReverse) {
                    guestColor
                } else {
                    homeColor
                }


                //设置起始点
                path.moveTo(measuredWidth.toFloat(), 0f)
                //画直线  下一个点
                path.lineTo(measuredWidth - startWidth, 0f)
                //下一个点
                path.lineTo(measuredWidth - startWidth + offset, measuredHeight.toFloat())
                //下一个点
                path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
                //封闭图形
                path.close()
                // 绘制
                canvas.drawPath(path, paint)
            } else {

                paint.color = if (isReverse) {
                    homeColor
                } else {
                    guestColor
                }
                path.moveTo(0f, 0f)
                path.lineTo(startWidth, 0f)
                // This mirrors the home path: the bottom edge stops offset pixels short of the top
                // edge's end.
                path.lineTo(startWidth - offset, measuredHeight.toFloat())
                path.lineTo(0f, measuredHeight.toFloat())
                path.close()

                // 绘制
                canvas.drawPath(path, paint)
            }
        }
    }

    /**
     * Null flags fall back to false. invalidate only schedules a redraw, and the new values apply
     * on the next onDraw.
     */
    fun setData(isHome: Boolean, ratio: Float, isReverse: Boolean? = false, isSquareShape: Boolean? = false) {
        this.isHome = isHome
        this.ratio = ratio
        this.isReverse = isReverse ?: false
        this.isSquareShape = isSquareShape ?: false
        invalidate()
    }


}
