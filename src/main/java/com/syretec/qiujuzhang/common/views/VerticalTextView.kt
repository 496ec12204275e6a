/*
 * A text view that stacks its text one character per row, top to bottom. Each character is centred
 * horizontally and the whole column is centred vertically inside the padding. onMeasure sizes the
 * view as one "W" wide and one line height per character. setText forces a new layout because that
 * height depends on the text length.
 */
package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        val content: String = text.toString()
        // super.onDraw is never called, so only the characters drawn below appear.
        if (content.isEmpty()) return
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textSize = textSize
        textPaint.textAlign = Paint.Align.CENTER // 横向居中

        val viewWidth: Int = width - paddingLeft - paddingRight
        val viewHeight: Int = height - paddingTop - paddingBottom
        // Ascent is negative, so this is the full line height; for example, ascent -30 and descent
        // 8 give 38.
        val fontHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
        val charXCenter = paddingLeft + viewWidth / 2f

        // Example: a 200px content height and 3 characters of 38px give a 114px block, so drawing
        // starts 43px below paddingTop.
        var currentY = paddingTop + (viewHeight - fontHeight * content.length) / 2 // 居中起始Y
        for (element in content) {
            val cStr: String = element.toString()
            // The baseline is the row top minus the ascent; for example, a top of 43 with an
            // ascent of -30 gives 73.
            val charYCenter: Float =
                currentY - textPaint.fontMetrics.ascent
            // 绘制当前字的基线位置
            canvas.drawText(cStr, charXCenter, charYCenter, textPaint)
            currentY += fontHeight // 更新Y轴坐标
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content: String = text.toString()
        if (content.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val textPaint = paint
        // Every row is given the width of "W".
        val textWidth = textPaint.measureText("W")
        val textHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
        val viewWidth = textWidth + paddingLeft + paddingRight
        val viewHeight = textHeight * content.length + paddingTop + paddingBottom

        // resolveSize keeps the parent's exact or maximum limits and uses the desired size when
        // the spec is unspecified.
        setMeasuredDimension(
            resolveSize(viewWidth.toInt(), widthMeasureSpec),
            resolveSize(viewHeight.toInt(), heightMeasureSpec)
        )
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Height changes with the character count, so a layout pass is requested as well as a
        // redraw.
        requestLayout()
        invalidate()
    }
}
