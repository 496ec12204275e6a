/*
 * Logs errors under a fixed or given tag; a null message logs as "null".
 */
package com.syretec.qiujuzhang.common.utils

import android.util.Log

/** Log shortcut of the older code. */
object L {
    private const val TAG = "qiujuzhang"

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }
}
