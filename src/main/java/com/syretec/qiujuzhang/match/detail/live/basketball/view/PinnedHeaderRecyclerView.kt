/*
 * Makes the pinned header that an item decoration draws over the list respond to taps. On each
 * ACTION_DOWN, onInterceptTouchEvent asks headerAt whether the touch lies in a PinnedHeader
 * decoration's rect; if so it intercepts, and onTouchEvent then consumes the rest of the gesture.
 * downOnHeader carries that decision from down to up or cancel, and ACTION_UP fires the listener
 * only if the finger is still over the header.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.list.PinnedHeader

/**
 * A RecyclerView whose pinned header (drawn by an item decoration that is a [PinnedHeader]) can
 * be tapped: a tap inside the header's area reports the header's adapter position.
 */
class PinnedHeaderRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface OnPinnedHeaderClickListener {
        fun onPinnedHeaderClick(adapterPosition: Int)
    }

    private var pinnedHeaderClickListener: OnPinnedHeaderClickListener? = null
    /**
     * While true, the list's own scrolling and item clicks never see the gesture; it is cleared on
     * UP or CANCEL.
     */
    private var downOnHeader = false

    fun setOnPinnedHeaderClickListener(listener: OnPinnedHeaderClickListener?) {
        pinnedHeaderClickListener = listener
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            downOnHeader = headerAt(e) != null
        }
        return downOnHeader || super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!downOnHeader) return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_UP -> {
                downOnHeader = false
                headerAt(e)?.let { pinnedHeaderClickListener?.onPinnedHeaderClick(it.pinnedHeaderPosition) }
            }
            MotionEvent.ACTION_CANCEL -> downOnHeader = false
        }
        return true
    }

    private fun headerAt(e: MotionEvent): PinnedHeader? {
        for (i in 0 until itemDecorationCount) {
            val header = getItemDecorationAt(i) as? PinnedHeader ?: continue
            // A decoration with NO_POSITION or no rect shows no header; the first match in
            // decoration order wins.
            if (header.pinnedHeaderPosition != NO_POSITION &&
                header.pinnedHeaderRect?.contains(e.x.toInt(), e.y.toInt()) == true
            ) return header
        }
        return null
    }
}
