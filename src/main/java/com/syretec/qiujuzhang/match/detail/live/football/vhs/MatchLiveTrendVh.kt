/*
 * Shows an event axis for a live football match only when the item's style is "time", and feeds
 * the axis the playing time and a filtered event list.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.live.football.view.EventAxisView
import com.syretec.qiujuzhang.match.detail.model.MatchEventStyleModel

class MatchLiveTrendVh(val context: Context, parent: ViewGroup)
    : BaseVh<MatchLiveTrendItem>(context,
        parent, R.layout.match_soccer_live_trend_presenter_layout) {
    private fun getEventList(list: List<MatchEventStyleModel>?): List<MatchEventStyleModel>? {
        list ?: return null
        // Keeps only events whose type_id is one of these five codes; a null input returns null,
        // which is passed straight to setData.
        return list.filter { it.type_id in listOf("9", "18", "30", "21", "22") }
    }

    private fun renderEvent(time: Int, eventList: List<MatchEventStyleModel>?, eventStyle: String?) {
        // This code sets the frame to VISIBLE for the time style. For other styles it is hidden.
        if (eventStyle == "time") {//只有 time 样式时展示事件轴
            containerView.findViewById<FrameLayout>(R.id.event_axis_frame).visibility = View.VISIBLE
            containerView.findViewById<EventAxisView>(R.id.event_axis_view).setData(time, getEventList(eventList))
        } else {
            containerView.findViewById<FrameLayout>(R.id.event_axis_frame).visibility = View.GONE
        }
    }

    /**
     * Runs on every bind; a null item leaves the frame's visibility and the axis data as they
     * were.
     */
    override fun onBind(data: MatchLiveTrendItem?, position: Int) {
        data?.apply {
            renderEvent(mTimePlaying, eventList, eventStyle)
        }
    }
}
