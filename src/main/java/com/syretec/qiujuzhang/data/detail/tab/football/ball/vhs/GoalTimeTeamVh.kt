/*
 * Binds a foldable group header. Its label comes from the groupNameType code. Its fold flag sets
 * the arrow angle and whether the column title strip is shown. A click flips the item's fold flag
 * and then reports the item through its click callback.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import football.ball.vh.GoalTimeTeam

class GoalTimeTeamVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<GoalTimeTeam>(context, parent, R.layout.goal_time_team_vh_layout) {

    override fun onBind(data: GoalTimeTeam?, position: Int) {
        val itemData = data ?: return
        containerView.findViewById<TextView>(R.id.goal_time_category_name).text =
            itemData.groupNameType.let {
                when (it) {
                    "1" -> "全场"
                    "2" -> "主场"
                    else -> "客场"
                }
            }
        // When fold is false, the arrow turns 90° and the title strip is hidden. When fold is
        // true, the arrow is at 0° and the strip is shown.
        if (!data.fold) {
            containerView.findViewById<ImageView>(R.id.goal_time_category_arrow).rotation = 90f
            containerView.findViewById<LinearLayout>(R.id.goal_time_title_layout).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.goal_time_category_arrow).rotation = 0f
            containerView.findViewById<LinearLayout>(R.id.goal_time_title_layout).visibility = View.VISIBLE
        }

        // The listener is set again on each bind and replaces the old one. It changes only the
        // item's data; the arrow and strip here update on the next bind.
        ClickUtils.applyGlobalDebouncing(containerView.findViewById<LinearLayout>(R.id.goal_time_category_group)) {
            data.switchFoldStatus()
            data.click(data)
        }
    }

}
