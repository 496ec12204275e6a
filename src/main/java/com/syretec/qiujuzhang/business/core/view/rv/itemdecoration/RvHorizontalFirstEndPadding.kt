package com.syretec.qiujuzhang.business.core.view.rv.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads a horizontal list before its first item and after its last one.
 */
class RvHorizontalFirstEndPadding(private val padding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.left = padding
        if (position == state.itemCount - 1) outRect.right = padding
    }
}
