/*
 * Replaces the spanned characters with tagText drawn inside a rounded, stroked box with an
 * optional fill. getSize reports the box width and stretches the line's font metrics to fit the
 * box, and draw then places the box at x, centred on the tag glyphs. Both methods measure with a
 * copy of the host paint, so the tag's text size never changes the surrounding text.
 */
package com.syretec.qiujuzhang.business.core.view.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 描述：带描边的标签Span
 */
class BorderedTagSpan(
    tagText: String,
    private val borderColor: Int,
    private val textColor: Int,
    private val backgroundColor: Int = Color.TRANSPARENT,
    private val textSize: Float = 0f,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val horizontalPadding: Float,
    private val verticalPadding: Float
) : ReplacementSpan() {

    private val text: String = tagText
    /**
     * Reused by every draw call; it holds the box bounds only for the duration of a single draw.
     */
    private val rect = RectF()

    // 创建独立的文本画笔
    private fun createTextPaint(basePaint: Paint): Paint {
        // A textSize of 0 or less keeps the host paint's size.
        return Paint(basePaint).apply {
            isAntiAlias = true
            if (this@BorderedTagSpan.textSize > 0f) {
                this.textSize = this@BorderedTagSpan.textSize
            }
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textPaint = createTextPaint(paint)
        val textWidth = textPaint.measureText(this.text)
        val metrics = textPaint.fontMetricsInt

        // 计算带边框的矩形
        val centerY = y + (metrics.ascent + metrics.descent) / 2f
        // Box height is the font's top-to-bottom span plus padding on both sides, centred on the
        // glyph band; an ascent of -28 and a descent of 7 put the centre 10.5px above the
        // baseline.
        val totalHeight = metrics.bottom - metrics.top + verticalPadding * 2
        rect.set(
            x,
            centerY - totalHeight / 2,
            x + textWidth + horizontalPadding * 2,
            centerY + totalHeight / 2
        )

        // 绘制背景（如果需要）
        if (backgroundColor != Color.TRANSPARENT) {
            Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                color = backgroundColor
            }.let { bgPaint ->
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint)
            }
        }

        // 绘制边框
        Paint().apply {
            // The stroke is centred on the box edge, so half of it falls outside rect; getSize
            // counts strokeWidth in the height for this.
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.strokeWidth = this@BorderedTagSpan.strokeWidth
            this.color = borderColor
        }.let { borderPaint ->
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
        }

        // 绘制文本
        val textY = centerY - (metrics.ascent + metrics.descent) / 2f
        textPaint.apply {
            style = Paint.Style.FILL
            color = textColor
        }
        // textY undoes the centre offset, so the tag's baseline equals y and lines up with the
        // surrounding text.
        canvas.drawText(this.text, x + horizontalPadding, textY, textPaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textPaint = createTextPaint(paint)
        fm?.let { fontMetrics ->
            val metrics = paint.fontMetricsInt
            val extra = verticalPadding.toInt() + strokeWidth.toInt()
            val tagMetrics = textPaint.fontMetricsInt
            val tagCenter = (tagMetrics.ascent + tagMetrics.descent) / 2f
            val tagHalf = (tagMetrics.bottom - tagMetrics.top) / 2f + verticalPadding + strokeWidth
            // Each side takes whichever reaches further, the host text plus padding and stroke or
            // the tag box itself: tag top -32, bottom 8, ascent -28 and descent 7, with padding 4
            // and stroke 2, give floor(-36.5) = -37 and ceil(15.5) = 16.
            fontMetrics.ascent = minOf(metrics.ascent - extra, floor(tagCenter - tagHalf).toInt())
            fontMetrics.descent = maxOf(metrics.descent + extra, ceil(tagCenter + tagHalf).toInt())
            fontMetrics.top = fontMetrics.ascent
            fontMetrics.bottom = fontMetrics.descent
        }
        return (textPaint.measureText(this.text) + horizontalPadding * 2).toInt()
    }
}
