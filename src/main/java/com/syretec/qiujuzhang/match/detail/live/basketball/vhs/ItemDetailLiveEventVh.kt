/*
 * Binds one live event row: a team-coloured marker, a formatted remaining time, the phase text and
 * the score.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import match.state.MatchStatusUtils
import tabletitle.LiveEventItem

class ItemDetailLiveEventVh(val context: Context, parent: ViewGroup) : BaseVh<LiveEventItem>(context, parent, R.layout.match_basket_detail_live_event_item) {

    /**
     * Team 1 and team 2 each map to a rounded background drawable. Any other value, including
     * null, gives null.
     */
    private fun genTypeIcon(typeId: Int?): Int?{
        return when(typeId){
            1 -> R.drawable.common_bg_f34242_radius_45
            2 -> R.drawable.common_bg_169aff_radius_45
            else -> null
        }
    }

    override fun onBind(data: LiveEventItem?, position: Int) {
        val itemData = data?.itemData
        val typeBg = genTypeIcon(itemData?.team)
        if (typeBg != null){
            containerView.findViewById<View>(R.id.typeIcon).setBackgroundResource(typeBg)
        } else {
            containerView.findViewById<View>(R.id.typeIcon).background = null
        }
        // time_remain is a string turned into an Int by StringHelper. When that yields null, 0 is
        // passed to getRemainTime for formatting.
        val remainTime = MatchStatusUtils.instance.getRemainTime(StringHelper.instance.toInt(itemData?.time_remain) ?: 0)

        containerView.findViewById<TextView>(R.id.ingEventTime).text = remainTime
        containerView.findViewById<TextView>(R.id.ingEventTitle).text = itemData?.phase
        containerView.findViewById<TextView>(R.id.ingEventScore).text = itemData?.score

    }
}
