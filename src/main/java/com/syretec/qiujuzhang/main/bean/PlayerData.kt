/*
 * Pairs a name with one string of player data; both fields have defaults.
 */
package com.syretec.qiujuzhang.main.bean

data class PlayerData(
    val name:String = "",
    val playerData:String = "",
)
