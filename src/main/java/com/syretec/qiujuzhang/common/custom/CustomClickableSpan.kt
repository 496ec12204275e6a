package com.syretec.qiujuzhang.common.custom

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Coloured, not underlined text that runs [onClick] when tapped. */
class CustomClickableSpan(private val color: Int, private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
