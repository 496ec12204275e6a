/*
 * Declares the holder for EventsInterpretItem rows on the match_soccer_detail_event_bottom_float
 * layout; it adds no members, so all behavior comes from SimpleVh.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.SimpleVh

class EventsInterpretItemVh(val context: Context, vp: ViewGroup) :
    SimpleVh<EventsInterpretItem>(context, vp, R.layout.match_soccer_detail_event_bottom_float) {

}
