/*
 * Lays out two live covers side by side in one row, driven by a LivePairItem. The first slot shows
 * its item or is hidden. The second slot falls back from the item to a placeholder model, then to
 * hidden. The horizontal padding is fixed, while the top and bottom padding are toggled per item
 * so rows at the edges of a group can get extra spacing.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import util.DensityUtils

class LiveListPairVh(context:Context,parent:ViewGroup): BaseVh<LivePairItem>(
    context,
    parent,
    R.layout.live_list_pair_vh_layout
) {
    override fun onBind(data: LivePairItem?, position: Int) {
        // showUser and showVs come from the pair, not the single item, so both covers in a row
        // always share the same display options.
        data?.first?.let {
            containerView.findViewById<LiveCoverView>(R.id.list_pair_fist).visibility = View.VISIBLE
            containerView.findViewById<LiveCoverView>(R.id.list_pair_fist).setViewData(it, showUser = data.showUser, showVs = data.showVs)
        } ?: run {
            // INVISIBLE rather than GONE keeps the empty slot's space, so a lone first cover keeps
            // the same width as covers in full rows.
            containerView.findViewById<LiveCoverView>(R.id.list_pair_fist).visibility = View.INVISIBLE
        }

        // Three-way choice for the second slot. A real item wins. Otherwise a placeholder model is
        // rendered through setHolderModel. With neither, the slot is kept invisible.
        data?.second?.let {
            containerView.findViewById<LiveCoverView>(R.id.list_pair_second).visibility = View.VISIBLE
            containerView.findViewById<LiveCoverView>(R.id.list_pair_second).setViewData(it, showUser = data.showUser, showVs = data.showVs)
        } ?: run {
            data?.placeHolder?.let {
                containerView.findViewById<LiveCoverView>(R.id.list_pair_second).visibility = View.VISIBLE
                containerView.findViewById<LiveCoverView>(R.id.list_pair_second).setHolderModel(it)
            } ?: run {
                containerView.findViewById<LiveCoverView>(R.id.list_pair_second).visibility = View.INVISIBLE
            }
        }
        // A null pair counts as false for both flags, giving zero vertical padding.
        val paddingTop = if(data?.paddingTop == true) DensityUtils.dp2px(10F) else 0
        val paddingBottom = if(data?.paddingBottom == true) DensityUtils.dp2px(10F) else 0
        // The horizontal padding is set on every bind, so left and right stay fixed however the
        // vertical flags change.
        itemView.setPadding(DensityUtils.dp2px(10F), paddingTop, DensityUtils.dp2px(10F), paddingBottom)
    }
}
