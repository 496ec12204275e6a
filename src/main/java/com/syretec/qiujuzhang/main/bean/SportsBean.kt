/*
 * Combines a PlayerMatchBean with a list of lottery strings, defaulting to a no-arg
 * PlayerMatchBean and an empty list.
 */
package com.syretec.qiujuzhang.main.bean

data class SportsBean(
    val matchBean: PlayerMatchBean = PlayerMatchBean(),
    val lottery: List<String> = emptyList()
)
