/*
 * Holds a row built from match_soccer_detail_event_special_top, whose content is fixed by the
 * layout.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class EventSpecialTopItemVh(val context: Context, vp: ViewGroup) :
    BaseVh<EventSpecialTopItem>(context, vp, R.layout.match_soccer_detail_event_special_top) {

    /**
     * Reads nothing from data, so every item of this type shows the same inflated content.
     */
    override fun onBind(data: EventSpecialTopItem?, position: Int) {

    }

}
