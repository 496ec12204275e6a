/*
 * Finds the ViewHolder class a renderer class produces. It reads the type argument of a directly
 * implemented ViewRenderer or DefaultViewRenderer interface, or failing that a RenderedViewHolder
 * annotation, and walks up superclasses until one level matches. Results are memoised in two maps:
 * resolvedCache records every class looked up with whether a holder was found, and holderTypeCache
 * holds the holder only for hits, so getHolderType resolves each class once.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object HolderTypeResolver {

    private val resolvedCache = mutableMapOf<Class<*>, Boolean>()
    private val holderTypeCache = mutableMapOf<Class<*>, Class<out RecyclerView.ViewHolder>>()

    private fun getCachedHolderType(clazz: Class<*>): Class<out RecyclerView.ViewHolder>? {
        // A true flag guarantees an entry in holderTypeCache, because resolveHolderType writes
        // both maps together.
        return if(resolvedCache[clazz] == true) {
            holderTypeCache[clazz]!!
        } else {
            null
        }
    }

    private fun resolveHolderType(clazz: Class<*>): Class<out RecyclerView.ViewHolder>? {
        var holderType: Class<out RecyclerView.ViewHolder>? = null
        var currentClazz: Class<*>? = clazz
        // Example: Bar extends Foo, and Foo implements ViewRenderer<MyVh>; Bar itself yields
        // nothing, the loop moves to Foo and finds MyVh, and MyVh is cached under Bar.
        while(holderType == null && currentClazz != null) {
            holderType = findGenericHolderType(currentClazz)
            if (holderType == null) {
                holderType = findAnnotatedHolderType(currentClazz)
            }
            currentClazz = currentClazz.superclass
        }
        resolvedCache[clazz] = holderType != null
        if (holderType != null) {
            holderTypeCache[clazz] = holderType
        }
        return holderType
    }

    @Suppress("UNCHECKED_CAST")
    private fun findAnnotatedHolderType(clazz: Class<*>): Class<out RecyclerView.ViewHolder>? {
        return (clazz.getAnnotation(RenderedViewHolder::class.java)?.value?.java?.takeIf {
            RecyclerView.ViewHolder::class.java.isAssignableFrom(it)
        } as Class<out RecyclerView.ViewHolder>?)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findGenericHolderType(clazz: Class<*>): Class<out RecyclerView.ViewHolder>? {
        val genericInterfaces = clazz.genericInterfaces
        // Only interfaces declared on this exact class are seen; interfaces of superclasses are
        // reached through the superclass walk.
        genericInterfaces.forEach {
            if(isRendererType(it) && it is ParameterizedType) {
                val holderClass = it.actualTypeArguments[0] as Class<*>
                if(RecyclerView.ViewHolder::class.java.isAssignableFrom(holderClass)) {
                    return holderClass as Class<out RecyclerView.ViewHolder>
                }
            }
        }
        return null
    }

    private fun isRendererType(type: Type): Boolean {
        return (type is ParameterizedType &&
                (type.rawType == ViewRenderer::class.java
                      || type.rawType == ViewRenderer::class.java
                      || type.rawType == DefaultViewRenderer::class.java))
    }

    fun getHolderType(clazz: Class<*>): Class<out RecyclerView.ViewHolder>? {
        // A class already looked up, even one with no holder, skips resolution and reads its
        // cached result.
        return if(clazz in resolvedCache) {
            getCachedHolderType(clazz)
        } else {
            resolveHolderType(clazz)
            getCachedHolderType(clazz)
        }
    }
}
