/*
 * Team id, logo and name, with totalScore kept as a String; every field has a default.
 */
package com.syretec.qiujuzhang.main.bean

data class Team(
    val teamId: Int = 0,
    val teamLogo: String = "",
    val teamName: String = "",
    val totalScore: String = ""
)
