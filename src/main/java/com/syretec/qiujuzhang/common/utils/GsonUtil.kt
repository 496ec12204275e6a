package com.syretec.qiujuzhang.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 序列化工具类，提供 JSON 与对象间的转换方法。
 */
object GsonUtil {

    // 单例 Gson 实例
    @get:JvmName("gson")
    val gson: Gson = Gson()

    fun getGson(): Gson = gson


    /**
     * 将对象转换为 JSON 字符串。
     * @param obj 待序列化的对象
     * @return JSON 字符串
     */
    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    /**
     * 将 JSON 字符串转换为对象。
     * @param json JSON 字符串
     * @return 转换后的对象
     */
    inline fun <reified T> fromJson(json: String): T {
        // The anonymous TypeToken subclass keeps the reified type, so nested generics such as
        // List<Foo> survive erasure.
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * 将 JSON 字符串转换为对象数组。
     * @param json JSON 字符串
     * @return 转换后的对象数组
     */
    inline fun <reified T> fromJsonArray(json: String): Array<T> {
        // Because T is reified, elements come back as T and not as generic maps.
        val type = object : TypeToken<Array<T>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * 将 JSON 字符串转换为 List<T>。
     * @param json JSON 字符串
     * @return 转换后的列表
     */
    inline fun <reified T> fromJsonList(json: String): List<T> {
        // The element type is captured here as well, so list items deserialize to T.
        val type = object : TypeToken<List<T>>() {}.type
        return gson.fromJson(json, type)
    }
}
