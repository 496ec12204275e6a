/*
 * Stores and reads typed values in one private SharedPreferences file named AppPrefs, through a
 * lazily created singleton. The first getInstance call must come after CommonAppContext.instance
 * is set, because the constructor asserts it is non-null. Writes, removals and clears use apply,
 * so they reach memory at once and disk asynchronously.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.syretec.qiujuzhang.common.CommonAppContext

class SharedPreferencesHelper {

    // 单例实例
    companion object {
        private const val PREFS_NAME = "AppPrefs"
        private var instance: SharedPreferencesHelper? = null

        // 获取单例实例的方法
        @Synchronized
        fun getInstance(): SharedPreferencesHelper {
            if (instance == null) {
                instance = SharedPreferencesHelper()
            }
            return instance!!
        }
    }

    // 获取 SharedPreferences 实例
    private val sharedPreferences: SharedPreferences

    init {
        val context = CommonAppContext.instance!!
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    // 存储数据
    fun <T> put(key: String, value: T) {
        with(sharedPreferences.edit()) {
            // Value types other than the six listed, such as Double, match no branch, so nothing
            // is stored, though apply still runs.
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>?)
            }
            apply()
        }
    }

    // 获取数据
    fun <T> get(key: String, defaultValue: T): T {
        // The branch is chosen by the runtime type of the default. A null default or a Set default
        // throws IllegalArgumentException, even though put can store sets. Reading a key that was
        // stored with another type throws ClassCastException from SharedPreferences.
        return when (defaultValue) {
            is String -> if (sharedPreferences.contains(key)) sharedPreferences.getString(key, defaultValue) as T else defaultValue
            is Int ->  if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, defaultValue)  as T else defaultValue
            is Boolean -> if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, defaultValue)  as T else defaultValue
            is Float -> if (sharedPreferences.contains(key)) sharedPreferences.getFloat(key, defaultValue) as T else defaultValue
            is Long -> if (sharedPreferences.contains(key)) sharedPreferences.getLong(key, defaultValue) as T else defaultValue
            else -> throw IllegalArgumentException("This type is not supported")
        }
    }

    // 删除某个键值对
    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    // 清空所有数据
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
