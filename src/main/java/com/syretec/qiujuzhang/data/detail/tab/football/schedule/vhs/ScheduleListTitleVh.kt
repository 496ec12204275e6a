/*
 * Binds the header row of a schedule list. The title shows only when itemData is non-empty, and
 * the schedule_title header strip is shown only for football. The versus column is sized 40dp for
 * football and 55dp otherwise.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.schedule.ScheduleListTitle
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.SportType
import util.DensityUtils

class ScheduleListTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<ScheduleListTitle>(context, parent, R.layout.schedule_list_title_layout) {

    override fun onBind(data: ScheduleListTitle?, position: Int) {
        // A null data or an empty title hides the title view; its text is set only when the view
        // is shown.
        containerView.findViewById<TextView>(R.id.scheduleTitle).visibility = if (!data?.itemData.isNullOrEmpty()) {
            containerView.findViewById<TextView>(R.id.scheduleTitle).text = data?.itemData
            View.VISIBLE
        } else {
            View.GONE
        }

        containerView.findViewById<TextView>(R.id.schedule_vs_root).layoutParams =
            containerView.findViewById<TextView>(R.id.schedule_vs_root).layoutParams.apply {
                // Inside apply, the same mSportId check sets both the width and, as a side effect,
                // the schedule_title visibility. Null data falls into the non-football branch.
                containerView.findViewById<LinearLayout>(R.id.schedule_title).visibility = if (data?.mSportId == SportType.SPORT_FOOTBALL.type) {
                    width = DensityUtils.dp2px(40f)
                    View.VISIBLE
                } else {
                    width = DensityUtils.dp2px(55f)
                    View.GONE
                }
            }
    }
}
