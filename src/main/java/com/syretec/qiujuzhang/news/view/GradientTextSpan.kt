/*
 * Paints text with a horizontal gradient from a resource color to white by setting a
 * LinearGradient shader on the paint. The companion covers a TextView's whole current text with
 * one such span.
 */
package com.syretec.qiujuzhang.news.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R

class GradientTextSpan(val length:Int):CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint) {
        // The gradient runs from x=0 to textSize × length. With 40px text and 5 characters it
        // spans 0..200px, and CLAMP keeps pixels past that point white.
        textPaint.shader = LinearGradient(0f, 0f, textPaint.textSize*length, 0f,ColorUtils.instance.getColorInt(R.color.c_E3AB69),Color.WHITE, Shader.TileMode.CLAMP)
    }

    companion object LiveTitleStyler{
        fun applyTo(textView: TextView){
            val styledText = SpannableString(textView.text)
            styledText.setSpan(GradientTextSpan(textView.text.length), 0, styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = styledText
        }
    }
}
