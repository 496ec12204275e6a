/*
 * Deserializes StyleData subclasses in two passes: the normal adapter fills style and a raw data
 * value, then data is re-parsed into the class that the type's StyleClazzMap annotation maps to
 * that style. Maps are built once per raw type and cached, and writing goes straight to the
 * delegate.
 */
package com.syretec.qiujuzhang.business.core.json.styleparser

import android.text.TextUtils
import app.config.AppConfig
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.lang.reflect.Type

class StyleDataTypeFactory : TypeAdapterFactory {

    /**
     * Cache of annotation maps keyed by raw StyleData subclass, filled on the first create for
     * that type.
     */
    private val styleProviders = mutableMapOf<Type, StyleClassMap>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(
        gson: Gson,
        type: TypeToken<T>
    ): TypeAdapter<T>? {
        // 只处理类型定义为 StyleData 的类
        if (!StyleData::class.java.isAssignableFrom(type.rawType)) {
            return null
        }

        val styleClass = styleProviders[type.rawType] ?: run {
            val styleType = type.rawType.getAnnotation(StyleClazzMap::class.java)
            if (styleType == null) {
                val msg = "${type.rawType}没有定义${StyleClazzMap::class.java}"
                // A StyleData subclass without the annotation fails adapter creation outright.
                throw IllegalStateException(msg)
            }

            val styleMap = buildMap<String, Class<*>> {
                for (it in styleType.styleClazz) {
                    // A repeated style key keeps the last item's class.
                    this[it.style] = it.clazz.java
                }
            }
            val provider = StyleClassMap(type.rawType, styleMap)
            register(provider)
            provider
        }

        // Passing this factory skips it, so the delegate is the next adapter in line and does not
        // recurse back here.
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {
            override fun write(jsonWriter: JsonWriter?, data: T) {
                // 无论是否是 data
                delegate.write(jsonWriter, data)
            }

            override fun read(reader: JsonReader?): T? {
                val jsonElement = Streams.parse(reader)

                val data: T = delegate.fromJsonTree(jsonElement) ?: return null

                if (data is StyleData<*>) {
                    val style = data.style ?: ""
                    // A style absent from the map leaves the delegate's result untouched; a null
                    // style is looked up as the empty key.
                    val clazz = styleClass.getTypeToken(style) ?: return data

                    // With an empty style the whole object is parsed as data, e.g. {"a":1} into
                    // the class mapped to ""; otherwise the "data" member is detached from the
                    // tree and parsed alone.
                    val dataJsonObject = if (TextUtils.isEmpty(style)) {
                        jsonElement
                    } else {
                        jsonElement.asJsonObject.remove("data")
                    }

                    // On any failure, data is cleared rather than left as the untyped delegate
                    // parse, and the object is still returned.
                    try {
                        (data as StyleData<Any?>).data = gson.fromJson<Any?>(
                            /* json = */ TolerantJsonReader(StringReader(dataJsonObject.toString())),
                            /* typeOfT = */ clazz
                        )
                    } catch (e: Exception) {
                        if (AppConfig.isDebug()) println()
                        (data as StyleData<Any?>).data = null
                    }
                }
                return data
            }
        }
    }

    private fun register(styleProvider: StyleClassMap) {
        styleProviders[styleProvider.clazz] = styleProvider
    }
}
