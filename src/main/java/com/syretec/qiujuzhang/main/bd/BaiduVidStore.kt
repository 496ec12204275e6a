package com.syretec.qiujuzhang.main.bd

import android.content.Context

/**
 * The Baidu ad click's bd_vid JSON kept for the install report; nothing in the app stores one, so it
 * reads null until some installer writes it.
 */
object BaiduVidStore {
    fun get(context: Context): String? =
        context.getSharedPreferences("baidu_vid", Context.MODE_PRIVATE).getString("bd_vid", null)
}
