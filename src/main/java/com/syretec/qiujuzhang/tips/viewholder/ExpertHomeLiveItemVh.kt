/*
 * Binds a row holding up to two live-room cards, room1 and room2, each an ExpertHomeLiveItemView
 * filled through setViewData.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.view.ExpertHomeLiveItemView

class ExpertHomeLiveItemVh(context: Context, parent: ViewGroup) : BaseVh<ExpertHomeLive>(
    context, parent,
    R.layout.expert_home_live_item_vh_layout
) {
    override fun onBind(data: ExpertHomeLive?, position: Int) {
        // A missing room is made invisible rather than gone, so it keeps its slot and the other
        // card stays in place; a null data hides both cards.
        if (data?.room1 != null) {
            containerView.findViewById<ExpertHomeLiveItemView>(R.id.home_live_room1)
                .setViewData(data.room1)
            // Visibility is set back to visible because a recycled holder may still carry the
            // invisible state from an earlier bind.
            containerView.findViewById<ExpertHomeLiveItemView>(R.id.home_live_room1).isVisible =
                true
        } else {
            containerView.findViewById<ExpertHomeLiveItemView>(R.id.home_live_room1).isInvisible =
                true
        }
        if (data?.room2 != null) {
            containerView.findViewById<ExpertHomeLiveItemView>(R.id.home_live_room2)
                .setViewData(data.room2)
            containerView.findViewById<ExpertHomeLiveItemView>(R.id.home_live_room2).isVisible =
                true
        } else {
            containerView.findViewById<ExpertHomeLiveItemView>(R.id.home_live_room2).isInvisible =
                true
        }

    }
}
