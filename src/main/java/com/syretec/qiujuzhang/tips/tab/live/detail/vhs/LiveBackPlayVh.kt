/*
 * Binds one playback entry of a horizontal list, showing its cover, title and duration. The
 * duration is read as whole seconds and turned into milliseconds for formatting, so "90" becomes
 * 90000 ms and a null or non-numeric value becomes 0. A tap hands the entry's video id to the
 * item's callback.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import util.DensityUtils

class LiveBackPlayVh(val context: Context, parent: ViewGroup) :
    BaseVh<LiveBackPlayItem>(context, parent, R.layout.live_back_play_layout) {
    override fun onBind(data: LiveBackPlayItem?, position: Int) {
        if (data != null) {
            val itemData = data.itemData?:return
            // The cast requires the root to sit in a LinearLayout. The first entry gets 15dp
            // before it, the last gets 15dp after it, and the others get 8dp after, so neighbours
            // sit 8dp apart.
            containerView.findViewById<ConstraintLayout>(R.id.live_back_root).layoutParams.run {
                this as LinearLayout.LayoutParams
                this.setMarginStart(if (data.isFirst) DensityUtils.dp2px(15f) else DensityUtils.dp2px(0f))
                this.setMarginEnd(if (data.isLast) DensityUtils.dp2px(15f) else DensityUtils.dp2px(8f))
            }
            containerView.findViewById<SimpleDraweeView>(R.id.live_back_cover).setImageURI(itemData.cover)
            containerView.findViewById<TextView>(R.id.back_play_title).text = itemData.title
            // duration is in seconds, formatMs expects milliseconds
            containerView.findViewById<TextView>(R.id.live_back_duration).text = DateTimeUtils.formatMs((itemData.duration?.toLongOrNull() ?: 0L) * 1000L)
            // The highlight shows only when this entry's video id equals the selected id stored on
            // the item, and INVISIBLE keeps its space in the layout.
            containerView.findViewById<View>(R.id.live_back_bg).visibility = if (data.selectedVideoId == itemData.video_id) View.VISIBLE else View.INVISIBLE
            itemView.setIntervalClickListener {
                data.callBack(itemData.video_id)
            }
        }

    }
}
