/*
 * Renders a follow button and a push button for one expert, driven by two integer flags where 1
 * means on. Each click first stops if UserLoginManager reports a login jump is needed, then flips
 * its flag locally, redraws through refreshButtons and sends both flags with the expert uid to
 * UserFollowManager.requestFollow. setFollowStatue seeds the uid and flags from outside without
 * sending anything. The push button is shown only while the follow flag is 1.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.graphics.PorterDuff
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

class ExpertHomeFollowBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
  private var expertUid: String? = null
  /**
   * refreshButtons and both click handlers test only for 1, so any other value counts as not
   * followed, and the next follow click sets it to 1.
   */
  private var followState: Int = 0
  private var pushState : Int = 0

  init {
    LayoutInflater.from(context).inflate(R.layout.expert_home_follow_btn_layout, this)

    findViewById<LinearLayout>(R.id.expertHomeFollowFrame).setIntervalClickListener {
      if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
      // Unfollowing also clears push, so this path sends follow 0 with push 0 rather than keeping
      // a push flag behind a hidden button.
      if (followState == 1) {
        followState = 0
        pushState  = 0
      } else {
        followState = 1
      }
      // The views are redrawn from the new local flags before the request is made; nothing here
      // waits for or reads its result.
      refreshButtons()
      UserFollowManager.instance.requestFollow(expertUid, followState, pushState)
    }

    findViewById<LinearLayout>(R.id.expertHomePushFrame).setIntervalClickListener {
      if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
      if (pushState == 1) {
        pushState = 0
      } else {
        // Turning push on also shows the notification dialog, but only when the context is a
        // BaseActivity and the helper returns a dialog.
        pushState = 1
        (context as? BaseActivity)?.let { activity ->
          NotificationDialogHelper.checkNotification(activity)?.show()
        }
      }
      refreshButtons()
      UserFollowManager.instance.requestFollow(expertUid, followState, pushState)
    }

    // Before setFollowStatue runs, both flags are 0, so the push frame starts hidden and the
    // follow text reads 关注.
    refreshButtons()
  }

  /**
   * Every view is restyled from the two flags on each call, so the order of earlier calls does not
   * matter.
   */
  private fun refreshButtons() {
    if (followState == 1) {
      findViewById<LinearLayout>(R.id.expertHomePushFrame).visibility         = View.VISIBLE
      findViewById<LinearLayout>(R.id.expertHomeFollowFrame).setBackgroundResource(R.drawable.common_bg_white_30_radius_40)
      findViewById<ImageView>(R.id.expert_home_follow_icon).setImageResource(R.drawable.ic_setting_personal); findViewById<ImageView>(R.id.expert_home_follow_icon).setColorFilter(ColorUtils.getColor(R.color.c_white), PorterDuff.Mode.SRC_IN)
      findViewById<TextView>(R.id.expert_home_follow_tv).text = "已关注"; findViewById<TextView>(R.id.expert_home_follow_tv).setTextColor(ColorUtils.getColor(R.color.c_white))

      if (pushState == 1) {
        findViewById<LinearLayout>(R.id.expertHomePushFrame).setBackgroundResource(R.drawable.common_bg_white_30_radius_40)
        findViewById<ImageView>(R.id.expert_home_push_icon).setColorFilter(ColorUtils.getColor(R.color.c_white), PorterDuff.Mode.SRC_IN)
        findViewById<TextView>(R.id.expert_home_push_tv).text = "已推送"; findViewById<TextView>(R.id.expert_home_push_tv).setTextColor(ColorUtils.getColor(R.color.c_white))
      } else {
        findViewById<LinearLayout>(R.id.expertHomePushFrame).setBackgroundResource(R.drawable.common_bg_white_radius_40)
        findViewById<ImageView>(R.id.expert_home_push_icon).setColorFilter(ColorUtils.getColor(R.color.c_1867FF), PorterDuff.Mode.SRC_IN)
        findViewById<TextView>(R.id.expert_home_push_tv).text = "推送"; findViewById<TextView>(R.id.expert_home_push_tv).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
      }
    } else {
      findViewById<LinearLayout>(R.id.expertHomePushFrame).visibility             = View.GONE
      findViewById<LinearLayout>(R.id.expertHomeFollowFrame).setBackgroundResource(R.drawable.common_bg_white_radius_40)
      findViewById<ImageView>(R.id.expert_home_follow_icon).setImageResource(R.drawable.ic_tips_detail_follow); findViewById<ImageView>(R.id.expert_home_follow_icon).setColorFilter(ColorUtils.getColor(R.color.c_1867FF), PorterDuff.Mode.SRC_IN)
      findViewById<TextView>(R.id.expert_home_follow_tv).text = "关注"; findViewById<TextView>(R.id.expert_home_follow_tv).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
    }
  }

  /**
   * For example, follow 1 and push 0 shows both frames, with the push frame on the white
   * background and the c_1867FF tint.
   */
  fun setFollowStatue(uid: String?, follow: Int, push: Int) {
    expertUid   = uid; followState = follow; pushState = push
    refreshButtons()
  }
}
