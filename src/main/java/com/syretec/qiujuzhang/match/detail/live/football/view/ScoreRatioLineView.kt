/*
 * Draws a pill-shaped bar split into a red left part and a blue right part, with rounded ends; XML
 * attributes may override both colors. The init block reads the colors once. setRatio turns two
 * values into the red share and invalidates the view. At the extremes, onDraw draws one full
 * rounded bar. Otherwise it draws a blue rounded rectangle and then a red one over its left end.
 * Red overlaps blue by half the height, so red's rounded right end sits on blue rather than on
 * empty space.
 */
package com.syretec.qiujuzhang.match.detail.live.football.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R

/**
 * 记分统计比例条View
 */
class ScoreRatioLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var redColor = ContextCompat.getColor(context, R.color.c_FF5048)
    private var blueColor = ContextCompat.getColor(context, R.color.c_169AFF)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
    }

    private val path = Path()

    private var bounds = RectF()
    /**
     * There are eight radii, an x and a y for each of the four corners, given in pixels, so every
     * corner of both pieces has a 10px radius whatever the screen density.
     */
    private val leftCornerRadii = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)
    private val cornerRadii = floatArrayOf(10f, 10f, 10f, 10f, 10f, 10f, 10f, 10f)

    /**
     * The red (first value) share of the width, from 0 to 1; the default is an even split.
     */
    private var ratio = 0.5f

    init {
        var typedArray: TypedArray? = null
        try {
            // Reads the MatchRatioLineView attribute set: index 0 is the red color and index 1 the
            // blue, and each falls back to the built-in color when not given.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatchRatioLineView)
            redColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.c_FF5048))
            blueColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.c_169AFF))
        } catch (e: Exception) {
            // Any failure here is only logged, and both colors keep their defaults.
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = measuredWidth.toFloat()
        val contentHeight = measuredHeight.toFloat()
        if (ratio == 0f) { //全蓝
            bounds.set(0f, 0f, contentWidth, contentHeight)
            path.reset()
            path.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
            path.close()
            paint.color = blueColor
            canvas.drawPath(path, paint)
        } else if (ratio == 1f) { //全红
            bounds.set(0f, 0f, contentWidth, contentHeight)
            path.reset()
            path.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
            path.close()
            paint.color = redColor
            canvas.drawPath(path, paint)
        } else {
            // Half the height serves both as the overlap between red and blue and as the limit for
            // the split point.
            val circleRadius = measuredHeight.toFloat() / 2

            /**
             * 绘制逻辑：
             * 1.先绘制蓝色圆角矩形，从(Xr-半高, 0)到(contentWidth, H)
             * 2.再绘制红色圆角矩形，从(0, 0)到(Xr, H)，覆盖在蓝色左端之上
             */
            // 点的x坐标
            val startX = contentWidth * ratio
            var xR = startX

            // xR需不小于半高circleRadius
            if (xR < circleRadius) {
                xR = circleRadius
            }

            // xR需不大于contentWidth - circleRadius
            if (contentWidth - xR < circleRadius) {
                xR = contentWidth - circleRadius
            }

            // Blue starts half a height left of the split so it lies under red's rounded end; for
            // example, width 200, height 10 and ratio 0.6 put blue from 115 to 200 and red from 0
            // to 120.
            bounds[xR - circleRadius, 0f, contentWidth] = contentHeight
            path.reset()
            path.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
            path.close()
            paint.color = blueColor
            canvas.drawPath(path, paint)

            // 绘制红色
            paint.color = redColor
            bounds[0f, 0f, xR] = contentHeight
            path.reset()
            path.addRoundRect(bounds, leftCornerRadii, Path.Direction.CW)
            path.close()
            canvas.drawPath(path, paint)
            invalidate()
        }
    }

    fun setRatio(value1: Float? = 0f, value2: Float? = 0f, needAnim: Boolean = false) {
        val finalValue1 = if (value1 == null || value1 < 0) 0f else value1
        val finalValue2 = if (value2 == null || value2 < 0) 0f else value2
        // This also covers two zero, null or negative values, which are mapped to 0 and so draw an
        // even split.
        if (finalValue1 == finalValue2) { // 相等，红蓝各一半
            ratio = 0.5f
        } else if (finalValue1 == 0f) { // v1==0，全蓝
            ratio = 0f
        } else if (finalValue2 == 0f) { // v2==0，全红
            ratio = 1f
        } else { // v1 v2都>0
            // For example, 3 and 1 give 0.75, so red's piece ends at three quarters of the width
            // before clamping.
            ratio = (finalValue1 / (finalValue1 + finalValue2))
        }
        invalidate()
    }

}
