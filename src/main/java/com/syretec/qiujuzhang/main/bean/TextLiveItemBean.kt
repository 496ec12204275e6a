/*
 * One text-live entry; every field is a String defaulting to empty.
 */
package com.syretec.qiujuzhang.main.bean

data class TextLiveItemBean(
    val comment: String = "",
    val teamImg: String = "",
    val time: String = "",
    val type: String = ""
)
