/*
 * Finds the character under a down or up touch and acts on the first clickable span there. All
 * other touch actions go to the standard Touch handling. One shared instance is handed out through
 * getInstance.
 */
package com.syretec.qiujuzhang.tips.view

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Handles taps on clickable spans only; touches elsewhere are not consumed, so the parent
 * (e.g. a list item) still gets its click.
 */
class LocalLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // This turns view coordinates into layout coordinates by removing the padding and
            // adding the scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            // When the text has no layout yet, the touch is not consumed.
            val layout = widget.layout ?: return false
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                // The click fires only on up. On down, the span's range is selected, which
                // highlights the link.
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                }
                // Consuming the down on a link lets the matching up reach this method.
                return true
            }
            // This clears any highlight left by an earlier down before declining the touch.
            Selection.removeSelection(buffer)
            return false
        }
        // Move, cancel and other actions go to Touch, which handles scrolling.
        return Touch.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * The instance is created on first use and then reused.
         */
        private val sInstance by lazy { LocalLinkMovementMethod() }

        fun getInstance(): LocalLinkMovementMethod = sInstance
    }
}
