package com.syretec.qiujuzhang.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps in px: [spacing] right of each item, [lineSpacing] below it. */
class SpaceItemDecoration(private val spacing: Int, private val lineSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, spacing, lineSpacing)
    }
}
