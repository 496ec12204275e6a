/*
 * Binds one team row of the goal-time table. It shows the team name and logo and copies six score
 * strings into the time1 to time6 TextViews in order. The background alternates between white and
 * a grey tint by item index.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import football.ball.vh.GoalTimeView

class GoalTimeViewVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<GoalTimeView>(context, parent, R.layout.goal_time_vh_layout) {

    override fun onBind(data: GoalTimeView?, position: Int) {
        // If the item or its itemData is null, the method returns at once, so a recycled row keeps
        // its old texts and background.
        val itemData = data?.itemData ?: return
        containerView.findViewById<TextView>(R.id.ball_team_name).text = itemData.team_name
        containerView.findViewById<SimpleDraweeView>(R.id.ball_league_icon).setImageURI(itemData.logo_url)
        containerView.findViewById<TextView>(R.id.time1).text = itemData.first_score
        containerView.findViewById<TextView>(R.id.time2).text = itemData.second_score
        containerView.findViewById<TextView>(R.id.time3).text = itemData.third_score
        containerView.findViewById<TextView>(R.id.time4).text = itemData.fourth_score
        containerView.findViewById<TextView>(R.id.time5).text = itemData.fifth_score
        containerView.findViewById<TextView>(R.id.time6).text = itemData.sixth_score
        // An even index gets white and an odd one gets the grey tint; for example, index 2 is
        // white.
        itemView.setBackgroundColor(ColorUtils.getColor(if (data.index % 2 == 0) R.color.c_white else R.color.c_F6F8F9))
    }

}
