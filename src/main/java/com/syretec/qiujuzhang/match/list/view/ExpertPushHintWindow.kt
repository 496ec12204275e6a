/*
 * Shows a hint image in a popup that does not take focus, sized to its content, with the image's
 * arrow drawable chosen once at construction by showUp. Each show method places the popup at a
 * fixed dp offset from an anchor. When given a positive delay, it also schedules the popup to
 * close itself by posting a runnable on the content view. The dismiss override cancels that
 * pending runnable before closing, so a timer never outlives the window that set it.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.syretec.qiujuzhang.R
import util.DensityUtils

class ExpertPushHintWindow(context: Context, showUp: Boolean) : PopupWindow(context) {
    private var dismissRunnable: Runnable? = null

    init {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(null)
        setOutsideTouchable(false) // 不可遮挡下层
        setFocusable(false) // 不可获取焦点
        setTouchable(true) // 可触摸
        contentView =
            LayoutInflater.from(context).inflate(R.layout.expert_push_hint_window, null).apply {
                // The drawable is fixed for the popup's lifetime, so a caller needing the other
                // arrow direction must build a new window.
                if (showUp) {
                    findViewById<ImageView>(R.id.expert_push_hint_iv).setImageResource(R.drawable.ic_push_hint_top)
                } else {
                    findViewById<ImageView>(R.id.expert_push_hint_iv).setImageResource(R.drawable.ic_push_hint_bottom)
                }
            }
    }

    val context: Context = context

    /**
     * Any earlier pending runnable is removed first, so repeated calls keep one timer and the most
     * recent delay wins.
     */
    private fun scheduleAutoDismiss(delayMillis: Long = 15000L) {
        dismissRunnable?.let { contentView.removeCallbacks(it) }
        val runnable = Runnable {
            this@ExpertPushHintWindow.dismiss()
        }
        contentView.postDelayed(runnable, delayMillis)
        dismissRunnable = runnable
    }

    /**
     * This runs for both manual and timed dismissal. In the timed case the removal finds nothing
     * left to cancel, and clearing the field stops a later call from removing a stale runnable.
     */
    override fun dismiss() {
        dismissRunnable?.let { contentView.removeCallbacks(it) }
        dismissRunnable = null
        super.dismiss()
    }

    /**
     * The x offset of -83dp pulls the popup left of the anchor's start edge, and 4dp drops it just
     * below the anchor. A delay of 0 or less leaves it open until dismissed.
     */
    fun showRightAlignBelow(anchor: View, autoDismissDelay: Long = 0L) {
        showAsDropDown(anchor, -DensityUtils.dp2px(83f), DensityUtils.dp2px(4f), Gravity.START)
        if (autoDismissDelay > 0L) {
            scheduleAutoDismiss(autoDismissDelay)
        }
    }

    fun showRightAlignUp(anchor: View, autoDismissDelay: Long = 0L) {
        // The y offset of -56dp lifts the popup up from the anchor's bottom edge.
        showAsDropDown(anchor, -DensityUtils.dp2px(83f), -DensityUtils.dp2px(56f), Gravity.START)
        if (autoDismissDelay > 0L) {
            scheduleAutoDismiss(autoDismissDelay)
        }
    }
}
