/*
 * Fills a list header row with the home and away team logos and names taken from a
 * FirstGoalAvgTimeTitleItem. It uses the layout handed to BaseVh and looks each view up by id on
 * every bind.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class FirstGoalAvgTimeTitleVh(val context: Context, parent: ViewGroup) : BaseVh<FirstGoalAvgTimeTitleItem>(
    context, parent,
    R.layout.first_goal_avg_time_title_vh_layout
) {

    override fun onBind(data: FirstGoalAvgTimeTitleItem?, position: Int) {
        // If data or its itemData is null, the whole block is skipped. The two logos and two names
        // then keep whatever they last showed.
        data?.itemData?.let {
            containerView.findViewById<SimpleDraweeView>(R.id.firstGoalHomeLogo).setImageURI(it.home_logo_url)
            containerView.findViewById<SimpleDraweeView>(R.id.firstGoalAwayLogo).setImageURI(it.away_logo_url)
            containerView.findViewById<TextView>(R.id.firstGoalTitleHomeName).text = it.home_team_name
            containerView.findViewById<TextView>(R.id.firstGoalTitleAwayName).text = it.away_team_name
        }
    }
}
