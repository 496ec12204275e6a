/*
 * Gives ViewRenderer default methods that pass this renderer to ViewRendererHelper, so an
 * implementer only names its holder class as the generic argument.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface DefaultViewRenderer<out T : RecyclerView.ViewHolder> : ViewRenderer<T> {

    override fun createViewHolder(context: Context, container: ViewGroup?): T {
        return ViewRendererHelper.createViewHolder(this, context, container)
    }
    override fun getViewHolderType(): Int {
        return ViewRendererHelper.getViewHolderType(this)
    }

}
