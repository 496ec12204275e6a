/*
 * Screen width and height in pixels, read from the display metrics on every call.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.Context

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
