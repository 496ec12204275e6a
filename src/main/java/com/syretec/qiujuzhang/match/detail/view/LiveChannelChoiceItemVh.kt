/*
 * Binds one live-room row: it shows the room title, shows the pay label only for non-free expert
 * rooms, and sends row taps to the item model's click callback.
 */
package com.syretec.qiujuzhang.match.detail.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.model.LiveType

class LiveChannelChoiceItemVh(
    val context: Context, parent: ViewGroup
) : BaseVh<LiveChannelChoiceItemModel>(context, parent, R.layout.live_channle_choice_item_vh_layout) {

    /**
     * If data or itemData is null, nothing is rebound and the row keeps whatever an earlier bind
     * set.
     */
    override fun onBind(data: LiveChannelChoiceItemModel?, position: Int) {
        data?.itemData?.let { channelInfo ->
            containerView.findViewById<TextView>(R.id.choice_channel_name)
                .text = channelInfo.title
            // Both branches set visibility because holders are recycled; otherwise a row reused
            // from a paid expert room would keep the pay label.
            if (channelInfo.type == LiveType.EXPERT && !channelInfo.isFree) {
                containerView.findViewById<TextView>(R.id.choice_channel_pay).visibility =
                    View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.choice_channel_pay).visibility =
                    View.GONE
            }
            // The listener is replaced on each bind, so a tap reports the room bound now, not one
            // from an earlier position.
            itemView.setIntervalClickListener {
                data.click(channelInfo)
            }
        }
    }
}
