package com.syretec.qiujuzhang.business.core.view.rv.render

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each item its renderer's view type and keeps one item per type to build holders from.
 */
class ViewHolderFactory<T : RecyclerView.ViewHolder>(private val provider: ItemProvider) {

    private val renderers = mutableMapOf<Int, Any>()

    fun getViewHolderType(position: Int): Int {
        val item = provider.getItem(position) ?: return 0
        val type = ViewRenderUtil.getViewRenderType(item)
        renderers[type] = item
        return type
    }

    fun createViewHolder(parent: ViewGroup, viewType: Int): T? =
        renderers[viewType]?.let { ViewRenderUtil.createViewHolder<T>(it, parent) }
}
