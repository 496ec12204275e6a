/*
 * Reflective defaults for renderers: the view type id is the hashCode of the renderer's runtime
 * class, so all instances of one class share a type, and the holder is built from that class
 * through ViewHolderBuilder.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object ViewRendererHelper {

    @JvmStatic
    @Suppress("unused")
    fun getViewHolderType(renderer: Any): Int {
        return getViewHolderType(renderer.javaClass)
    }

    fun getViewHolderType(clazz: Class<out Any>): Int {
        return clazz.hashCode()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : RecyclerView.ViewHolder> createViewHolder(
        renderer: Any,
        context: Context,
        container: ViewGroup?
    ): T {
        return ViewHolderBuilder.buildViewHolderFromRenderer(renderer.javaClass, context, container)
    }
}
