/*
 * Draws a ring that shows how two non-negative counts split, as a red arc and a blue arc stroked
 * 7dp wide around the view. setRatio turns the counts into the single ratio field and invalidates
 * the view. onDraw reads ratio and draws one of three things: a gray ring when there is no data, a
 * solid red or blue ring, or a white base ring with red and blue arcs over it. Until setRatio is
 * called, the default ratio draws an even split.
 */
package com.syretec.qiujuzhang.match.detail.live.football.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R
import util.DensityUtils

class MatchRatioCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    private val blueColor = ContextCompat.getColor(context, R.color.c_169AFF)
    private val redColor = ContextCompat.getColor(context, R.color.c_FF5048)
    private val whiteColor = ContextCompat.getColor(context, R.color.c_white)
    private val grayColor = ContextCompat.getColor(context, R.color.c_F6F8F9)

    private val paint = Paint().apply {
        this.isAntiAlias = true
        // The stroke width is converted from dp so the ring keeps the same thickness across screen
        // densities; onDraw insets the bounds by half of it.
        this.strokeWidth = DensityUtils.dp2px(7f).toFloat()
        this.strokeCap = Paint.Cap.ROUND
        this.style = Paint.Style.STROKE
    }

    /**
     * The blue share of the ring, from 0 to 1, or -1 as a marker that both counts were zero.
     */
    private var ratio = 0.5f


    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画笔的线宽
        val strokeWidth = paint.strokeWidth
        // 为了不超出canvas的范围，所以画圆的矩形边界会向内缩一下
        bounds[strokeWidth / 2, strokeWidth / 2, measuredWidth - strokeWidth / 2] = measuredHeight - strokeWidth / 2
        // The exact comparisons work because setRatio assigns these values literally instead of
        // computing them.
        if (ratio == -1f) {  // 补0，没比赛
            paint.color = grayColor
            canvas.drawArc(bounds, -90f, 360f, false, paint)
        } else if (ratio == 0f) {
            paint.color = redColor
            canvas.drawArc(bounds, -90f, 360f, false, paint)
        } else if (ratio == 1f) {
            paint.color = blueColor
            canvas.drawArc(bounds, -90f, 360f, false, paint)
        } else {
            // 先画白色作为背景
            paint.color = whiteColor
            canvas.drawArc(bounds, -90f, 360f, false, paint)
            // 历史交锋中，红色代表主队，蓝色代表客队
            val redSweepAngle = 360 * ratio
            // 主队红色
            paint.color = redColor
            // redSweepAngle is the blue share in degrees, so red starts where blue's span ends and
            // sweeps back to the top; for example, ratio 0.25 gives 90, so red starts at 0° and
            // sweeps 270° to end at -90°.
            val degree = -90
            canvas.drawArc(bounds, degree + redSweepAngle, 360 - redSweepAngle, false, paint)
            // 客队蓝色
            paint.color = blueColor
            // Blue is drawn last and is inset by 5° at each end of its span; with ratio 0.25 it
            // covers -85° to -5°.
            val blueStartAngle = -85f
            canvas.drawArc(bounds, blueStartAngle, redSweepAngle - 10, false, paint)
        }
    }

    fun setRatio(value1: Int?, value2: Int?, needAnim: Boolean = false) {
        // Null and negative counts become 0 before the cases below are tested, so they count as a
        // zero score.
        val finalValue1 = if (value1 == null || value1 < 0) 0 else value1
        val finalValue2 = if (value2 == null || value2 < 0) 0 else value2
        if (finalValue1 == 0 && finalValue2 == 0) { // 全0 补0
            ratio = -1f
        } else if (finalValue1 == finalValue2) { // 相等红蓝各一半
            ratio = 0.5f
        } else if (finalValue1 == 0) { // v1==0，全蓝
            ratio = 1f
        } else if (finalValue2 == 0) { // v2==0，全红
            ratio = 0f
        } else { // v1 v2都>0
            // ratio is the second value's share; for example, 1 and 3 give 0.75, which onDraw
            // paints as about 270° of blue and 90° of red.
            ratio = finalValue2.toFloat() / (finalValue1 + finalValue2).toFloat()
        }
        invalidate()
    }
}
