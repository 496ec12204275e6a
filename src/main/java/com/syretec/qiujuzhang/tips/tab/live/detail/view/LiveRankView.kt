/*
 * Draws an overlapping row of up to four 30dp circles from a rank list, sizing itself to fit. The
 * first three slots show avatars and the fourth shows a "more" icon, with each slot shifted 20dp
 * to the right of the one before.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankItemModel
import util.DensityUtils

class LiveRankView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    fun setUserList(list: List<LiveGiftRankItemModel>?) {
        // Clearing first keeps repeated calls from stacking children; a null or empty list leaves
        // the view empty with its previous layout params.
        removeAllViews()
        if (list.isNullOrEmpty()) {
            return
        }
        // Width is 30dp plus 20dp per extra slot: two items give 50dp, and four or more give 90dp.
        val w = DensityUtils.dp2px(if (list.size <= 4) {
            30f + (list.size - 1) * 20f
        } else {
            90f
        })
        val h = DensityUtils.dp2px(30f)
        layoutParams = LinearLayout.LayoutParams(w, h)
        list.take(4).forEachIndexed { index, liveGiftRankItemModel ->
            val view: View
            // Index 3 becomes the "more" icon whether the list holds exactly four entries or more.
            if (index == 3) {
                view = ImageView(context).also {
                    it.setImageResource(R.drawable.ic_gift_more)
                }
            } else {
                view = LiveRankAvatarView(context).also {
                    it.setViewData(liveGiftRankItemModel.avatar)
                }
            }
            addView(view, FrameLayout.LayoutParams(DensityUtils.dp2px(30f), DensityUtils.dp2px(30f)).also {
                if (index > 0) {
                    // The offset grows with the index, so index 2 sits 40dp in and covers part of
                    // index 1.
                    it.leftMargin = index * DensityUtils.dp2px(20f)
                }
            })
        }
    }
}
