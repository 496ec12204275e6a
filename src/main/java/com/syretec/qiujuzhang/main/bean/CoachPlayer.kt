/*
 * Describes one person entry with age, country, id, image, name and a text type, all defaulting to
 * empty or zero.
 */
package com.syretec.qiujuzhang.main.bean

data class CoachPlayer(
    val age: Int = 0,
    val country: String = "",
    val playerId: Int = 0,
    val playerImg: String = "",
    val playerName: String = "",
    val type: String = ""
)
