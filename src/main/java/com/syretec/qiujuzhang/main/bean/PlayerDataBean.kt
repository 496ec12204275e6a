/*
 * Groups a list of season stats under one competition name, with a selection flag that can change
 * in place.
 */
package com.syretec.qiujuzhang.main.bean

data class PlayerDataBean(
    var isSelect: Boolean = false,
    val competitionName:String = "",
    val playerSeasons: List<SeasonStats> = emptyList()
)
