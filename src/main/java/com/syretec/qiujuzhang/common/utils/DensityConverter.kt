/*
 * Converts between dp and px with the display density: at density 3, 10 dp is 30 px.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.Context

object DensityConverter {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun pxToDp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
