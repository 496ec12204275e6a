/*
 * Wraps the first occurrence of each given ColorText substring in a colored clickable span and
 * puts the result on a TextView. Only the companion's setText is used, because the constructor is
 * private.
 */
package com.syretec.qiujuzhang.common.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.syretec.qiujuzhang.common.custom.CustomClickableSpan

/**
 * @description 设置TextView部分文字的颜色和点击事件
 */
class TextViewSpanUtils private constructor() {
    data class ColorText(val text: String, val color: Int? = null, val onClick: (() -> Unit)? = null)

    companion object {
        /**
         * Matching is case-sensitive, and text that is not found is skipped. A ColorText with no
         * color falls back to blue, and one with no onClick gets a no-op.
         */
        fun setText(textView: TextView, text: String, vararg colorTexts: ColorText) {
            val spanString = SpannableString(text)
            for (colorText in colorTexts) {
                val startIndex = text.indexOf(colorText.text, 0, false)
                if (startIndex != -1) {
                    val endIndex = startIndex + colorText.text.length
                    spanString.setSpan(CustomClickableSpan(colorText.color ?: Color.BLUE, colorText.onClick ?: {}), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            textView.text = spanString
            // Clickable spans receive taps only with LinkMovementMethod. The transparent highlight
            // hides the press background.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }


}
