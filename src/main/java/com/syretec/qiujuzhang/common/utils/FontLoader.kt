package com.syretec.qiujuzhang.common.utils

import android.content.Context
import android.graphics.Typeface

/** Typefaces from the app assets by file name, each created once (as business.font.FontManager does). */
object FontLoader {
    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun loadFont(context: Context, fontName: String): Typeface = synchronized(cache) {
        cache.getOrPut(fontName) { Typeface.createFromAsset(context.applicationContext.assets, fontName) }
    }
}
