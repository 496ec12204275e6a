/*
 * Groups PositionPlayer entries under one position label; both fields default to empty.
 */
package com.syretec.qiujuzhang.main.bean

data class PlayerPosition(
    val players: List<PositionPlayer> = listOf(),
    val position: String = ""
)
