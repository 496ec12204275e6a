/*
 * Shows the half-time score row: onBind writes a fixed label followed by the home and away half
 * scores into scoreContent.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class EventSpecialMidfieldItemVh(val context: Context, vp: ViewGroup) :
    BaseVh<EventSpecialMidfieldItem>(context, vp, R.layout.match_soccer_detail_center_event_item) {

    override fun onBind(data: EventSpecialMidfieldItem?, position: Int) {
        // A null or empty half score is shown as 0; for example, homeHalfScore "" and
        // awayHalfScore "1" give the label followed by 0-1.
        val homeHalfScore = if (data?.homeHalfScore.isNullOrEmpty()) "0" else data?.homeHalfScore
        val awayHalfScore = if (data?.awayHalfScore.isNullOrEmpty()) "0" else data?.awayHalfScore
        containerView.findViewById<TextView>(R.id.scoreContent).text = "中场 $homeHalfScore-$awayHalfScore"
    }

}
