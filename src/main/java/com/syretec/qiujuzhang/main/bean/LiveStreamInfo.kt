/*
 * Holds a version plus zh and en URL strings, all defaulting to empty.
 */
package com.syretec.qiujuzhang.main.bean

data class LiveStreamInfo(
    val version: String = "",
    val url_zh: String = "",
    val url_en: String = "",
)
