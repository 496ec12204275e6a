/*
 * A follow/push button for one expert, driven by two flags, follow and push. A click that passes
 * the login check cycles the pair 0/0 → 1/0 → 1/1 → 0/0. It then redraws through refreshState and
 * sends uid with the new pair to UserFollowManager. setViewData seeds the uid and both flags from
 * outside and redraws, so it needs to run before a click sends a meaningful uid.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class ExpertRankFollowBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * This is sent with every follow request; it stays null until setViewData sets it.
     */
    private var uid: String? = null
    /**
     * The click logic tests follow and push against 0, while refreshState tests them against 1.
     */
    private var follow = 0
    private var push = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.expert_rank_follow_btn_view_layout, this)

        setIntervalClickListener(500) { _ ->
            if (!UserLoginManager.getInstance().needJumpLogin()) {
                if (follow == 0) {
                    follow = 1
                } else if (push == 0) {
                    push = 1
                    (context as? BaseActivity)?.let {
                        NotificationDialogHelper.checkNotification(it)?.show()
                    }
                } else {
                    // A third click from 1/1 clears both flags, so it unfollows and turns push off
                    // together.
                    follow = 0
                    push = 0
                }
                // The view is redrawn from the new local state before the request goes out;
                // nothing here reads the request's result.
                refreshState()
                UserFollowManager.getInstance().requestFollow(uid, follow, push)
            }
        }
        // Before any setViewData call, follow is 0, so the first draw shows the "关注" state.
        refreshState()
    }

    private fun refreshState() {
        // Three looks result. 1/1 gives a grey outline with no icon and "已推送". 1/0 gives a blue
        // button with a push icon and "推送". Any pair where follow is not 1 gives a blue outline
        // with an add icon and "关注".
        if (follow == 1) {
            if (push == 1) {
                setBackgroundResource(R.drawable.common_stroke_dadada_radius_5)
                findViewById<ImageView>(R.id.follow_icon).visibility = View.GONE
                findViewById<TextView>(R.id.follow_tv).text = "已推送"
                findViewById<TextView>(R.id.follow_tv).setTextColor(ColorUtils.getColor(R.color.c_939393))
            } else {
                setBackgroundResource(R.drawable.blue_button_5)
                findViewById<ImageView>(R.id.follow_icon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.follow_icon).setImageResource(R.drawable.ic_push_white)
                findViewById<TextView>(R.id.follow_tv).text = "推送"
                findViewById<TextView>(R.id.follow_tv).setTextColor(ColorUtils.getColor(R.color.c_white))
            }
        } else {
            setBackgroundResource(R.drawable.common_stroke_2b8dff_radius_5)
            findViewById<ImageView>(R.id.follow_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.follow_icon).setImageResource(R.drawable.ic_follow_add)
            findViewById<TextView>(R.id.follow_tv).text = "关注"
            findViewById<TextView>(R.id.follow_tv).setTextColor(ColorUtils.getColor(R.color.c_2B87FF))
        }
    }

    /**
     * The caller's values replace any state changed by clicks. Nothing is sent here, only redrawn.
     */
    fun setViewData(uid: String?, follow: Int, push: Int) {
        this.uid = uid
        this.follow = follow
        this.push = push
        refreshState()
    }
}
