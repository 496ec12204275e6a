/*
 * Carries a content string and a group id, both defaulting to empty.
 */
package com.syretec.qiujuzhang.main.bean

data class StartMessage(
    val content: String = "",
    val groupId: String = "",
)
