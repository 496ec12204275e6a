/*
 * Sets grid cell offsets: half of hDividerWidth on inner sides, nothing on the outer edges, and
 * vDividerWidth below each row. needLast decides whether the last row also gets a bottom gap.
 * hDividerWidth defaults to 6dp through DensityUtils.dp2px, and vDividerWidth defaults to
 * hDividerWidth.
 */
package com.syretec.qiujuzhang.business.core.view.rv.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import util.DensityUtils

/**
 * 网格布局，设置子 item 之间的竖向间隔（行间隔）
 */
class RvGridItemDecoration(
    val hDividerWidth: Int = DensityUtils.dp2px(6f),
    /** 竖向距离控制*/
    val vDividerWidth: Int = hDividerWidth,
    /** 最后一行是否设置距离*/
    val needLast: Boolean? = true,
) : ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        // Non-grid layout managers get no offsets from this decoration.
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = manager.spanCount
        val position = manager.getPosition(view)
        val allCount = manager.itemCount
        val halfHorizon = hDividerWidth / 2
        // 所在列
        val columnType = position % spanCount
        // The first column gets only a right half gap and the last column only a left half gap.
        // With 1 span only the first branch ever runs. Columns come from position mod spanCount,
        // so each item is taken to fill one span.
        when (columnType) {
            0 -> { // 开始左边
                outRect.right = halfHorizon
            }

            spanCount - 1 -> { // 右边
                outRect.left = halfHorizon
            }

            else -> {
                outRect.left = halfHorizon
                outRect.right = halfHorizon
            }
        }

        // The remainder is the size of a partial last row. Example with 3 spans: 7 items leave 1,
        // so only position 6 is in the last row. With 6 items the remainder is 0, so the last row
        // is a full one, positions 3 to 5.
        val lastBottomItemCount = allCount % spanCount
        // 是否在最后一行
        val inLastRow = position >= allCount - (if (lastBottomItemCount != 0) lastBottomItemCount else spanCount)
        // needLast is nullable. Only true gives a bottom gap here, and false or null gives 0.
        if (inLastRow) { // 最后一行按 needLast 决定是否设置 bottom
            if (needLast == true) {
                outRect.bottom = vDividerWidth
            } else {
                outRect.bottom = 0
            }
        } else {
            outRect.bottom = vDividerWidth
        }
    }
}
