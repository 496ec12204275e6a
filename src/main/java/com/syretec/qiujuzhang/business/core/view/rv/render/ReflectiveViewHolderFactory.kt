/*
 * Builds a ViewHolder of a given class by reflection. It tries a public (Context, ViewGroup)
 * constructor first, then a public (Context) one, and throws IllegalStateException when neither
 * exists. Constructors that are found are cached per class in two maps. A missing constructor
 * throws inside getOrPut, so nothing is stored and the lookup is repeated on the next call.
 */
package com.syretec.qiujuzhang.business.core.view.rv.render

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Constructor

object ReflectiveViewHolderFactory {

    private val containerConstructorCache = mutableMapOf<Class<*>, Constructor<*>>()
    private val contextConstructorCache = mutableMapOf<Class<*>, Constructor<*>>()

    private fun findContainerConstructor(viewHolderClass: Class<*>): Constructor<*>? {
        return try {
            // getConstructor sees only public constructors; NoSuchMethodException escapes getOrPut
            // and becomes null below.
            containerConstructorCache.getOrPut(viewHolderClass) {
                viewHolderClass.getConstructor(Context::class.java, ViewGroup::class.java)
            }
        } catch (_: NoSuchMethodException) {
            null
        }
    }

    private fun findContextConstructor(viewHolderClass: Class<*>): Constructor<*>? {
        return try {
            contextConstructorCache.getOrPut(viewHolderClass) {
                viewHolderClass.getConstructor(Context::class.java)
            }
        } catch (_: NoSuchMethodException) {
            null
        }
    }

    fun <T : RecyclerView.ViewHolder> tryBuildViewHolder(viewHolderClass: Class<*>, context: Context, container: ViewGroup?) : T {
        // The container may be null, and is then passed as null to the two-argument constructor.
        return buildWithContainer(viewHolderClass, context, container)
            ?: buildWithContext(viewHolderClass, context)
            ?: error("""
                    $viewHolderClass neither has constructor(Context,ViewGroup)
                    nor constructor(Context)
            """.trimIndent())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : RecyclerView.ViewHolder> buildWithContext(
        viewHolderClass: Class<*>,
        context: Context
    ): T? {
        // An exception thrown by the constructor itself surfaces wrapped in
        // InvocationTargetException.
        return findContextConstructor(viewHolderClass)?.newInstance(context) as T?
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : RecyclerView.ViewHolder> buildWithContainer(
        viewHolderClass: Class<*>,
        context: Context,
        container: ViewGroup?
    ): T? {
        return findContainerConstructor(viewHolderClass)?.newInstance(context, container) as T?
    }

}
