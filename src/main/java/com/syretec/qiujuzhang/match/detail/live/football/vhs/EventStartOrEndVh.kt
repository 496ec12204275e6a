/*
 * Binds the start or end marker row, where the dashed line below it is the only part driven by
 * data.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class EventStartOrEndVh(val context: Context, vp: ViewGroup) :
    BaseVh<EventStartOrEndItem>(context, vp, R.layout.match_soccer_detail_event_start) {

    override fun onBind(data: EventStartOrEndItem?, position: Int) {
        // INVISIBLE keeps the line's space, unlike GONE, so the row height does not change; null
        // data or a false showBottomLine hides the line.
        containerView.findViewById<View>(R.id.bottom_dashed_line).visibility =
            if (data?.showBottomLine == true) View.VISIBLE else View.INVISIBLE
    }

}
