/*
 * Holds one player's profile and statistics; the counting statistics are strings, while age and
 * playerId are integers.
 */
package com.syretec.qiujuzhang.main.bean

data class PositionPlayer(
    val age: Int = 0,
    val appearances: String = "",
    val assists: String = "",
    val cleanSheets: String = "",
    val country: String = "",
    val goals: String = "",
    val playerId: Int = 0,
    val playerImg: String = "",
    val playerName: String = "",
    val saves: String = "",
    val shirtNumber: String = ""
)
