/*
 * Gives each cell of a GridLayoutManager list its spacing. The first column gets paddingLeft on
 * its left side and the last column gets paddingRight on its right side. Inner sides get half of
 * gapHorizontal, every cell gets gapVertical below it, and the first row can get paddingTop above
 * it. Only offsets are set and nothing is drawn.
 */
package com.syretec.qiujuzhang.business.core.view.rv.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

/**
 * Grid 布局间隔设置
 */
class RvGridDecoration(
    val paddingLeft: Int,
    val paddingRight: Int,
    val gapHorizontal: Int,
    val gapVertical: Int,
    val paddingTop: Int? = 0,
) : ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        super.getItemOffsets(outRect, view, parent, state)
        // For any other layout manager the method stops here, and outRect keeps the values that
        // super set.
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = manager.spanCount
        val position = manager.getPosition(view)
        // 所在列
        val columnType = position % spanCount
        // The column is position mod spanCount, so each item is taken to fill one span. For
        // example, with 3 spans, position 7 is in column 1 and takes the middle branch. With 1
        // span every item matches 0 first, so paddingRight is never applied.
        when (columnType) {
            0 -> { // 开始左边
                outRect.left = paddingLeft
                outRect.right = this.gapHorizontal / 2
                outRect.bottom = this.gapVertical
            }

            spanCount - 1 -> { // 右边
                outRect.left = (this.gapHorizontal / 2)
                outRect.right = paddingRight
                outRect.bottom = this.gapVertical
            }

            else -> {
                // Two neighbours together make one full gap, but integer division drops an odd
                // pixel: a gap of 5 gives 2 + 2.
                val gap = this.gapHorizontal / 2
                outRect.left = gap
                outRect.right = gap
                outRect.bottom = this.gapVertical
            }
        }
        // Positions below spanCount form the first row. A null paddingTop, or one of zero or less,
        // leaves top as it was.
        if (position < spanCount && paddingTop != null && paddingTop > 0) {
            outRect.top = paddingTop
        }
    }
}
