/*
 * Draws the bracket connector above a tie. Each arm runs from a top corner down to mid-height,
 * curves through a rounded corner and ends at the center, and a vertical stem drops from the
 * center to the bottom. setData stores the result flags and calls invalidate. onDraw then lights
 * the left arm when team1 won, the right arm when the other team won, and the stem whenever a
 * result exists. One Paint and one Path are reused for all three strokes.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import util.DensityUtils

class PromotionTopLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both values are converted from dp once at construction. The 1dp stroke is also used as a
     * half-stroke inset so edge lines are not clipped.
     */
    private val strokeWidth = DensityUtils.dp2px(1f).toFloat()
    private val cornerRadius = DensityUtils.dp2px(4f).toFloat()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeWidth = this@PromotionTopLineView.strokeWidth
    }

    private val linePath = Path()
    private val cornerRect = RectF()

    /**
     * Only a true value has an effect, so null behaves like false in onDraw.
     */
    private var result: Boolean? = false
    private var homeWin: Boolean? = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        linePaint.color = if (result == true && homeWin == true) {
            ColorUtils.instance.getColorInt(R.color.c_1867FF)
        } else {
            ColorUtils.instance.getColorInt(R.color.c_E9EAEF)
        }
        val w = width.toFloat()
        val h = height.toFloat()

        // 左侧
        val leftX = strokeWidth / 2
        // Both arms turn horizontal at half the view height, where the stem also starts.
        val bottomY = h / 2
        val centerX = w / 2

        linePath.reset()
        linePath.moveTo(leftX, 0f)
        linePath.lineTo(leftX, bottomY - cornerRadius)

        // The arc box is a 2×radius square ending at bottomY. Sweeping -90° from 180° moves from
        // its left point to its bottom point, joining the vertical and horizontal segments.
        cornerRect.set(leftX, bottomY - cornerRadius * 2, leftX + cornerRadius * 2, bottomY)
        linePath.arcTo(cornerRect, 180f, -90f, false)

        // The arm stops half a stroke short of center, and the stem starts half a stroke above
        // bottomY, so the stroke ends overlap without a gap.
        linePath.lineTo(centerX - leftX, bottomY)
        canvas.drawPath(linePath, linePaint)

        // For example, setData(true, false) draws the left arm in c_E9EAEF and the stem and right
        // arm in c_1867FF.
        if (result == true) {
            linePaint.color = ColorUtils.instance.getColorInt(R.color.c_1867FF)
        } else {
            linePaint.color = ColorUtils.instance.getColorInt(R.color.c_E9EAEF)
        }
        canvas.drawLine(centerX, bottomY - leftX, centerX, h, linePaint)

        // 右侧
        val rightX = w - leftX
        linePath.reset()
        linePath.moveTo(rightX, 0f)
        linePath.lineTo(rightX, bottomY - cornerRadius)

        cornerRect.set(rightX - cornerRadius * 2, bottomY - cornerRadius * 2, rightX, bottomY)
        // This mirrors the left corner: sweeping +90° from 0° runs from the box's right point down
        // to its bottom point.
        linePath.arcTo(cornerRect, 0f, 90f, false)

        linePath.lineTo(centerX + leftX, bottomY)
        linePaint.color = if (result == true && homeWin != true) {
            ColorUtils.instance.getColorInt(R.color.c_1867FF)
        } else {
            ColorUtils.instance.getColorInt(R.color.c_E9EAEF)
        }
        canvas.drawPath(linePath, linePaint)
    }

    fun setData(result: Boolean?, homeWin: Boolean?) {
        this.result = result
        this.homeWin = homeWin
        invalidate()
    }
}
