/*
 * Smooth scroller that ends with the target item's start edge aligned to the list's start, on both
 * axes.
 */
package com.syretec.qiujuzhang.business.core.view.rv

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 平滑滚动时将目标item对齐到顶部（起始位置）
 */
class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
