/*
 * Draws a horizontal bar split into a red left part and a blue right part, joined by a slanted
 * edge at 45°, filling the whole view. setRatio turns two values into the red share and
 * invalidates the view. At the extremes, onDraw fills the canvas with one color. Otherwise it
 * builds two quadrilaterals with the shared path. The slant's horizontal run equals the view
 * height, which is why the split point is clamped.
 */
package com.syretec.qiujuzhang.match.detail.live.football.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R

class MatchRatioLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val redColor = ContextCompat.getColor(context, R.color.c_FF5048)
    private val blueColor = ContextCompat.getColor(context, R.color.c_169AFF)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
    }

    /**
     * This path is reused for both shapes on every draw and reset before each one.
     */
    private val path = Path()

    /**
     * The red (first value) share of the width, from 0 to 1; the default is an even split.
     */
    private var ratio = 0.5f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = measuredWidth.toFloat()
        val contentHeight = measuredHeight.toFloat()
        // The height doubles as the slant's horizontal run, so the dividing edge moves one pixel
        // left for each pixel down.
        val offset = measuredHeight.toFloat()
        if (ratio == 0f) { //全蓝
            canvas.drawColor(blueColor)
        } else if (ratio == 1f) { //全红
            canvas.drawColor(redColor)
        } else {
            /**
             * 绘制逻辑：
             * 1.先绘制红色，左上角起点(0,0)、右上角起点(Xr, 0)、右下角终点(Xr-H, H)、左下角终点(0, H)，与屏幕边缘重合
             * 2.再绘制蓝色，右上角起点(Xr, 0)、右上角终点(contentWidth, 0)、右下角终点(contentWidth,H)、左下角终点(Xr-H, H)，右上角在屏幕边缘重合
             */
            // 点的x坐标
            var startX = contentWidth * ratio

            // xR需大于高度offset
            if (startX < offset) {
                // This keeps the bottom corner (startX - offset) at or to the right of x=0; for
                // example, width 300, height 10 and ratio 0.02 give 6, which is raised to 10, so
                // red shrinks to a triangle.
                startX = offset
            }

            // 大于contentWidth - contentHeight
            if (contentWidth - startX < offset) {
                // This keeps at least one height's width of blue along the top edge. It runs after
                // the lower clamp, so on a view narrower than twice its height this clamp wins.
                startX = contentWidth - offset
            }

            // 绘制红色
            paint.color = redColor
            path.reset()
            // 左上角起点(0,0)
            path.moveTo(0f, 0f)
            // 右上角起点(Xr, 0)
            path.lineTo(startX, 0f)
            // 右下角终点(Xr-H, H)
            path.lineTo(startX - offset, offset)
            // 左下角终点(0, H)
            path.lineTo(0f, offset)
            path.close()
            canvas.drawPath(path, paint)

            // 绘制蓝色
            paint.color = blueColor
            // Blue reuses red's slanted edge, so the two shapes meet exactly with no gap or
            // overlap.
            path.reset()
            // 右上角起点(Xr, 0)
            path.moveTo(startX, 0f)
            // 右上角终点(contentWidth, 0)
            path.lineTo(contentWidth, 0f)
            // 右下角终点(contentWidth, H)
            path.lineTo(contentWidth, offset)
            // 左下角终点(Xr-H, H)
            path.lineTo(startX - offset, offset)
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    fun setRatio(value1: Float?, value2: Float?, needAnim: Boolean = false) {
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
            // For example, 3 and 1 give 0.75, so red ends three quarters of the way across before
            // clamping.
            ratio = (finalValue1 / (finalValue1 + finalValue2))
        }
        invalidate()
    }
}
