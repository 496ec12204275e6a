/*
 * Replaces the spanned characters with tagText, drawn in text that is white by default on a filled
 * rounded rectangle of fixed 18dp height. getSize widens the line so the box fits, using only the
 * tag paint's metrics. draw centres the box on the host text and the tag text inside the box. The
 * background paint is built once, while the text paint is copied from the host paint on each call.
 */
package com.syretec.qiujuzhang.business.core.view.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import util.DensityUtils

/**
 * 描述：圆角标签Span
 */
class RoundedTagSpan(
    tagText: String,
    private val backgroundColor: Int,
    private val textColor: Int = Color.WHITE,
    private val textSize: Float = DensityUtils.sp2px(12f).toFloat(),
    private val cornerRadius: Float = DensityUtils.dp2px(3f).toFloat(),
    private val horizontalPadding: Float = DensityUtils.dp2px(4f).toFloat()
) : ReplacementSpan() {
    companion object {
        private const val DEFAULT_HEIGHT_DP = 18f
    }

    private val text: String = tagText
    private val rect = RectF()
    private val height = DensityUtils.dp2px(DEFAULT_HEIGHT_DP) // 默认高度18dp
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.color = backgroundColor
    }

    // 创建独立的文本画笔
    private fun createTextPaint(basePaint: Paint): Paint {
        return Paint(basePaint).apply {
            this.isAntiAlias = true
            this.textSize = this@RoundedTagSpan.textSize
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
        val textWidth = textPaint.measureText(this.text) + horizontalPadding * 2
        val metrics = textPaint.fontMetrics

        // 计算标签位置
        val originalMetrics = paint.fontMetrics
        // Centred on the host paint's glyph band, not the tag's, so the box follows the
        // surrounding text.
        val centerY = y + (originalMetrics.ascent + originalMetrics.descent) / 2
        rect.set(x, centerY - height / 2, x + textWidth, centerY + height / 2)

        // 绘制圆角背景
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        // 绘制文本
        textPaint.apply {
            this.style = Paint.Style.FILL
            this.color = textColor
        }
        // Centres the tag glyphs in the box: a host ascent of -40 and descent of 10 put centerY at
        // y - 15, and a tag ascent of -28 and descent of 7 then put the baseline at y - 4.5.
        val textY = centerY - (metrics.ascent + metrics.descent) / 2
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
        fm?.let {
            val metrics = textPaint.fontMetricsInt
            // Half of the height left over after the tag glyphs, never negative: 54px minus 35px
            // gives 9 after truncation, so ascent -28 becomes -37; text taller than the box adds
            // nothing.
            val extra = ((height - (metrics.descent - metrics.ascent)) / 2f).coerceAtLeast(0f).toInt()
            it.ascent = metrics.ascent - extra
            it.descent = metrics.descent + extra
            it.top = it.ascent
            it.bottom = it.descent
        }
        return (textPaint.measureText(this.text) + horizontalPadding * 2).toInt()
    }
}
