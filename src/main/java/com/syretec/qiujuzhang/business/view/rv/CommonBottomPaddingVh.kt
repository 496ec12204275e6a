/*
 * View holder that renders a blank spacer row spanning the list's full width, with its height
 * taken from the bound item.
 */
package com.syretec.qiujuzhang.business.view.rv

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.BottomPaddingItem
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class CommonBottomPaddingVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<BottomPaddingItem>(View(context).apply {
    layoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )
}) {
    override fun onBind(data: BottomPaddingItem?, position: Int) {
        itemView.layoutParams?.apply {
            height = data?.height ?: 0
            // Reassigning the params is what makes the view re-measure; null data collapses the
            // spacer to zero height.
            itemView.layoutParams = this
        }
    }
}
