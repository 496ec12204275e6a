/*
 * A follow toggle that inflates its own layout and restyles one text view between an unfollowed
 * look (follow == 0) and a followed look (any other value). setViewData seeds the uid and state
 * from outside. A click flips the local state, redraws, and passes the uid to
 * ExpertFollowManager.requestFollow.
 */
package com.syretec.qiujuzhang.tips.tab.red.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.mine.manager.ExpertFollowManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class PlanFollowBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var follow = 0
    private var uid: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.plan_follow_btn_view_layout, this)
        setIntervalClickListener(500) {
            // When needJumpLogin returns true, the click changes nothing: no state flip, no redraw
            // and no request.
            if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
            // The view switches before the request is sent, and only 0 counts as unfollowed, so a
            // value such as 2 from setViewData flips to 0.
            follow = if (follow == 0) 1 else 0
            updateFollowView()
            ExpertFollowManager.instance.requestFollow(uid)
        }
        // Draws the default unfollowed look (follow starts at 0) until setViewData supplies real
        // data.
        updateFollowView()
    }

    private fun updateFollowView() {
        findViewById<TextView>(R.id.red_follow)?.apply {
            if (follow == 0) {
                text = "+关注"
                setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                setBackgroundResource(R.drawable.common_bg_1867ff_8_radius_4)
            } else {
                text = "已关注"
                setTextColor(ColorUtils.getColor(R.color.c_939393))
                setBackgroundResource(R.drawable.common_bg_f5f5f5_radius_4)
            }
        }

    }

    fun setViewData(uid: String?, follow: Int) {
        this.uid = uid
        this.follow = follow
        updateFollowView()
    }

}
