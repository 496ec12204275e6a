/*
 * Follow and push toggle for an expert, rendered as two framed buttons whose look is derived
 * entirely from two integer flags, where 1 means on and any other value means off. setFollowStatue
 * loads the user id, flags and listener from outside. Each click changes the flags locally,
 * redraws, sends the new pair through UserFollowManager, then notifies the listener, so the UI
 * changes before any server reply. The push button is shown only while following, so push can be
 * toggled only in that state.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import kotlinx.android.synthetic.main.tips_detail_follow_btn_layout.view.*
import app.notice.ToastUtils

class TipsDetailFollowBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Passed as-is to requestFollow. It stays null until setFollowStatue is called.
     */
    private var userId: String? = null
    private var followStatus = 0
    private var pushStatus = 0
    private var statusListener: FollowStatusListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.tips_detail_follow_btn_layout, this)
        // If needJumpLogin returns true, the click changes nothing and sends nothing.
        expertFollowFrame.setIntervalClickListener {
            val isNeedLogin = UserLoginManager.getInstance().needJumpLogin()
            if (isNeedLogin) {
                return@setIntervalClickListener
            }
            // Unfollowing also clears push, so the pair sent is (0, 0) and never leaves push on
            // without a follow.
            if (followStatus == 1) {
                followStatus = 0
                pushStatus = 0
                ToastUtils.toast("已取消关注")
            } else {
                followStatus = 1
                ToastUtils.toast("已关注")
            }
            updateButtonState()
            UserFollowManager.getInstance()
                .requestFollow(userId, followStatus, pushStatus)
            // The listener receives the same pair just sent, after the UI is already redrawn.
            statusListener?.onStatusChanged(followStatus, pushStatus)
        }
        expertPushFrame.setIntervalClickListener {
            val needLogin = UserLoginManager.getInstance().needJumpLogin()
            if (needLogin) {
                return@setIntervalClickListener
            }
            // Turning push on also asks NotificationDialogHelper for a notification prompt, but
            // only when the hosting context is a BaseActivity. Otherwise that step is silently
            // skipped.
            if (pushStatus == 1) {
                pushStatus = 0
                ToastUtils.toast("已关闭专家发单推送")
            } else {
                pushStatus = 1
                ToastUtils.toast("已开启专家发单推送")
                (context as? BaseActivity)?.let { activity ->
                    NotificationDialogHelper.checkNotification(activity)
                        ?.show()
                }

            }
            updateButtonState()
            UserFollowManager.getInstance()
                .requestFollow(userId, followStatus, pushStatus)
            statusListener?.onStatusChanged(followStatus, pushStatus)
        }
        // Draws the initial state with both flags at 0, which shows the unfollowed look until
        // setFollowStatue supplies real values.
        updateButtonState()
    }

    /**
     * Replaces the stored listener each time, so omitting callback clears any earlier one. It does
     * not call the listener or send a request, and only redraws.
     */
    fun setFollowStatue(uid: String?, follow: Int, push: Int, callback: FollowStatusListener? = null) {
        userId = uid
        followStatus = follow
        pushStatus = push
        statusListener = callback
        updateButtonState()
    }

    /**
     * Rebuilds every visual property on each call instead of diffing. When unfollowed, the push
     * frame is just hidden, so its last look persists until it is shown again.
     */
    private fun updateButtonState() {
        if (followStatus == 1) {
            expertPushFrame.visibility = View.VISIBLE
            expertFollowFrame.setBackgroundResource(R.drawable.common_stroke_e6e6e6_radius_40)
            tips_detail_follow_icon.setImageResource(R.drawable.ic_setting_personal)
            tips_detail_follow_icon.setColorFilter(
                ColorUtils.getColor(R.color.c_979797), PorterDuff.Mode.SRC_IN
            )
            tips_detail_follow_tv.text = "已关注"
            tips_detail_follow_tv.setTextColor(ColorUtils.getColor(R.color.c_979797))
            if (pushStatus == 1) {
                expertPushFrame.setBackgroundResource(R.drawable.common_stroke_e6e6e6_radius_40)
                tips_detail_push_icon.setImageResource(R.drawable.ic_push_off)
                tips_detail_push_icon.setColorFilter(
                    ColorUtils.getColor(R.color.c_979797), PorterDuff.Mode.SRC_IN
                )
                tips_detail_push_tv.text = "已推送"
                tips_detail_push_tv.setTextColor(ColorUtils.getColor(R.color.c_979797))
            } else {
                expertPushFrame.setBackgroundResource(R.drawable.common_stroke_f34242_radius_40)
                tips_detail_push_icon.setImageResource(R.drawable.ic_push_on)
                tips_detail_push_icon.setColorFilter(
                    ColorUtils.getColor(R.color.c_1867FF), PorterDuff.Mode.SRC_IN
                )
                tips_detail_push_tv.text = "推送"
                tips_detail_push_tv.setTextColor(ColorUtils.getColor(R.color.c_1867FF))
            }
        } else {
            expertPushFrame.visibility = View.GONE
            expertFollowFrame.setBackgroundResource(R.drawable.common_stroke_f34242_radius_40)
            tips_detail_follow_icon.setImageResource(R.drawable.ic_tips_detail_follow)
            tips_detail_follow_icon.setColorFilter(
                ColorUtils.getColor(R.color.c_1867FF), PorterDuff.Mode.SRC_IN
            )
            tips_detail_follow_tv.text = "关注"
            tips_detail_follow_tv.setTextColor(ColorUtils.getColor(R.color.c_1867FF))
        }
    }

}
