/*
 * Joins the two reflective steps: HolderTypeResolver maps a renderer class to its ViewHolder
 * class, then ReflectiveViewHolderFactory instantiates that class.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal object ViewHolderBuilder {
    private fun getHolderTypeOrThrow(genericViewRendererClass: Class<*>): Class<out RecyclerView.ViewHolder> {
        // A renderer class with no resolvable holder type fails here with IllegalStateException,
        // before any constructor lookup.
        return HolderTypeResolver.getHolderType(genericViewRendererClass) ?: error("""
                        $genericViewRendererClass 没有对应类型的 ViewHolder
                    """.trimIndent())
    }

    /**
     * 从指定的 ViewRenderer 实现类中构建 ViewHolder
     */
    fun <T : RecyclerView.ViewHolder> buildViewHolderFromRenderer(
        rendererClass: Class<*>,
        context: Context,
        container: ViewGroup?
    ): T {
        return ReflectiveViewHolderFactory.tryBuildViewHolder(getHolderTypeOrThrow(rendererClass), context, container)
    }
}
