/*
 * Renders a status badge for a live cover: setViewData chooses a background, shows or hides an
 * animated tag and fills one text line from a status string. Status "0" and "2" hide and stop the
 * animation and show a formatted start time. Status "1" shows and starts the animation with fixed
 * text.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils

class LiveCoverStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        // Inflates the layout into this view itself, so the findViewById calls in setViewData find
        // its children.
        LayoutInflater.from(context).inflate(R.layout.live_cover_status_view_layout, this)
    }

    /**
     * Views are looked up again on every call. A status other than "0", "1" or "2", including
     * null, leaves the view exactly as it was.
     */
    fun setViewData(status: String?, startTime: Long?) {
        val liveIngImage = findViewById<ImageView>(R.id.live_tag_ing)
        // If the image's drawable is not an AnimationDrawable, this is null and the start and stop
        // calls are skipped.
        val animateDraw = liveIngImage.drawable as? AnimationDrawable

        when (status) {
            "0" -> {
                setBackgroundResource(R.drawable.ic_status_nostart)
                findViewById<FrameLayout>(R.id.live_tag_root).visibility = View.GONE
                if (animateDraw != null) {
                    animateDraw.stop()
                }
                // A start time that falls on the local current day shows hours and minutes only;
                // any other day adds month and day. A null time shows "00:00".
                val content = if (startTime != null) {
                    if (DateTimeUtils.isLocalToday(startTime)) {
                        DateTimeUtils.getDateSecString(startTime, "HH:mm")
                    } else {
                        DateTimeUtils.getDateSecString(startTime, "MM-dd HH:mm")
                    }
                } else {
                    "00:00"
                }
                findViewById<TextView>(R.id.live_status_content).text = content
            }

            "1" -> {
                setBackgroundResource(R.drawable.ic_status_liveing)
                findViewById<FrameLayout>(R.id.live_tag_root).visibility = View.VISIBLE
                if (animateDraw != null) {
                    animateDraw.start()
                }
                findViewById<TextView>(R.id.live_status_content).text = "直播中  "
            }

            "2" -> {
                setBackgroundResource(R.drawable.ic_status_playback)
                findViewById<FrameLayout>(R.id.live_tag_root).visibility = View.GONE
                if (animateDraw != null) {
                    animateDraw.stop()
                }
                // Same time formatting as the "0" branch; only the background resource differs.
                val content = if (startTime != null) {
                    if (DateTimeUtils.isLocalToday(startTime)) {
                        DateTimeUtils.getDateSecString(startTime, "HH:mm")
                    } else {
                        DateTimeUtils.getDateSecString(startTime, "MM-dd HH:mm")
                    }
                } else {
                    "00:00"
                }
                findViewById<TextView>(R.id.live_status_content).text = content
            }
        }
    }
}
