/*
 * Inflates a fixed layout into this view and fills it from one LiveListInfo. It shows a cover
 * image and a title, then a status block with one of two looks. For a live entry it shows an
 * animated tag. For any other entry it hides the tag and shows a formatted start time. Binding and
 * the click handler both come from setViewData, and onViewRemoved stops the tag animation that
 * setViewData may have started.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.MatchRouter
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.tips.tab.live.detail.LiveDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

class ExpertHomeLiveItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        // Inflating with this as the root attaches the layout's views as children, so every
        // findViewById below searches this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.expert_home_live_item_view_layout, this)
    }

    /**
     * This runs whenever any child is removed, not just the tag. Each time, it looks up the tag
     * drawable and stops it if it is an AnimationDrawable.
     */
    override fun onViewRemoved(child: View?) {
        val mDrawable = findViewById<ImageView>(R.id.home_live_tag_ing).drawable
        if (mDrawable is AnimationDrawable) {
            mDrawable.stop()
        }
        super.onViewRemoved(child)
    }

    fun setViewData(info: LiveListInfo?) {
        // A null info leaves the view as it is, including any text, images and click listener from
        // an earlier bind.
        info?.let {
            findViewById<SimpleDraweeView>(R.id.home_live_view_img).setImageURI(info.cover)
            findViewById<TextView>(R.id.home_live_view_title).text = info.title

            // Only the exact string "1" counts as live; null or any other status takes the
            // not-started branch.
            val isLiving = info.status == "1"
            if (isLiving) {
                findViewById<LinearLayout>(R.id.home_live_status)
                    .setBackgroundResource(R.drawable.ic_status_liveing)
                findViewById<FrameLayout>(R.id.home_live_tag_root).visibility = View.VISIBLE
                // If the tag drawable is not an AnimationDrawable, nothing is started and the tag
                // still becomes visible.
                val mDrawable = findViewById<ImageView>(R.id.home_live_tag_ing).drawable
                (mDrawable as? AnimationDrawable)?.start()

                findViewById<TextView>(R.id.home_live_status_content).text = "直播中"
            } else {
                findViewById<LinearLayout>(R.id.home_live_status)
                    .setBackgroundResource(R.drawable.ic_status_nostart)
                findViewById<FrameLayout>(R.id.home_live_tag_root).visibility = View.GONE

                // A null start_time makes the text null. Otherwise, a time on the local today
                // shows as "HH:mm", for example 09:30, and any other day shows as "MM/dd HH:mm",
                // for example 03/14 09:30.
                findViewById<TextView>(R.id.home_live_status_content).text =
                    info.start_time?.toLong()?.run {
                        val timeFormat =
                            if (DateTimeUtils.isLocalToday(this)) "HH:mm" else "MM/dd HH:mm"
                        DateTimeUtils.getDateSecString(this, timeFormat)
                    }
            }


            // A null match_info or a matchId of 0 opens the live detail by info.id. Any other
            // match id opens match detail with its sportId, the id as a string, "video" and
            // info.id.
            setIntervalClickListener {
                val matchId = info.match_info?.matchId ?: 0
                if (matchId == 0) {
                    LiveDetailActivity.launch(context, info.id)
                } else {
                    MatchRouter.jumpMatchDetail(
                        context,
                        info.match_info?.sportId,
                        info.match_info?.matchId.toString(),
                        "video",
                        info.id
                    )
                }
            }
        }
    }
}
