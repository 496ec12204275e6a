/*
 * Fills the whole view with a rectangle with 2dp rounded corners in the colour given to setColor;
 * the colour starts at 0, which is fully transparent, so nothing shows until setColor is called.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import util.DensityUtils

class RoundedCornerView : View {
    private val path = Path()
    private val rect = RectF()
    private var color = 0
    private val paint = Paint()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.color = color
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect and path are rebuilt on each draw, so the shape follows size changes.
        rect[0f, 0f, width.toFloat()] = height.toFloat()
        val value = DensityUtils.dp2px( 2f).toFloat()
        path.reset()
        path.addRoundRect(rect, value, value, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    fun setColor(color: Int) {
        this.color = color
        paint.color = color
        invalidate()
    }
}
