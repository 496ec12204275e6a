/*
 * Keeps a theme name string in SharedPreferencesHelper under one key and uses it to choose icons.
 * applyTheme is separate: it takes a style resource and never reads the stored name.
 */
package com.syretec.qiujuzhang.common.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import androidx.core.content.ContextCompat

class ThemeManager {

    companion object {
        private const val KEY_PREF_THEME = "theme"

        // 保存主题到 SharedPreferences
        fun saveTheme(context: Context, theme: String) {
            SharedPreferencesHelper.getInstance().put(KEY_PREF_THEME, theme)
        }

        // 从 SharedPreferences 获取主题
        fun getTheme(context: Context, defaultTheme: String): String {
            return SharedPreferencesHelper.getInstance().get(KEY_PREF_THEME, defaultTheme)
        }

        // 应用主题到 Activity
        fun applyTheme(activity: Activity, themeResId: Int) {
            activity.setTheme(themeResId)
            activity.recreate() // 重新加载以应用新主题
        }

        // 动态更新图标
        fun updateIcon(context: Context, imageView: ImageView, defaultIconRes: Int, nightIconRes: Int) {
            // Only the exact stored string "night" selects nightIconRes. A missing value reads as
            // "default", and every other name gets defaultIconRes.
            val theme = getTheme(context, "default")
            val iconRes = if (theme == "night") nightIconRes else defaultIconRes
            imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes)!!)
        }
    }
}
