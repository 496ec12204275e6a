/*
 * Message record; level defaults to 1, and only message is reassignable.
 */
package com.syretec.qiujuzhang.main.bean

data class TextMessageBean(
    val msgId: String = "",
    val level: Int = 1,
    val userName: String = "",
    var message: String = ""
)
