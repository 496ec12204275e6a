/*
 * Entry points that accept any object as a renderer: ViewRenderer implementations answer for
 * themselves, while other objects go through ViewRendererHelper's reflection and class-hash type
 * ids.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

object ViewRenderUtil {

    /**
     * 根据ViewRenderer或未实现ViewRenderer但实现了createViewHolder接口的类生成viewholder
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : RecyclerView.ViewHolder> createViewHolder(renderer: Any, container: ViewGroup): T {
        return if(renderer is ViewRenderer<*>) {
            renderer.createViewHolder(container.context, container) as T
        } else {
            // Takes the context from the container, so the built holder uses the parent's context.
            ViewRendererHelper.createViewHolder(renderer, container.context, container)
        }
    }

    /**
     * 根据ViewRenderer获取其类型标识
     */
    @Suppress("RedundantModalityModifier")
    fun getViewRenderType(renderer: Any): Int =
        if(renderer is ViewRenderer<*>) {
            renderer.getViewHolderType()
        } else {
            ViewRendererHelper.getViewHolderType(renderer)
        }

    @Deprecated("没有办法的办法，暂时就这样吧")
    fun getViewRenderType(clazz: Class<out Any>) = clazz.hashCode()
}
