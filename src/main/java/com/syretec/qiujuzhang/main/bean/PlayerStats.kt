/*
 * One ranked player entry with its value kept as text; only teamName has a default.
 */
package com.syretec.qiujuzhang.main.bean

data class PlayerStats(
    val playerId: Int,
    val playerImg: String,
    val playerName: String,
    val rank: Int,
    val value: String,
    val teamName: String = ""
)
