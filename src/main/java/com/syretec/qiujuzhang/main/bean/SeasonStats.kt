/*
 * Groups a list of PlayerData under a season name, both defaulting to empty.
 */
package com.syretec.qiujuzhang.main.bean

data class SeasonStats(
    val seasonName: String = "",
    val playerData: List<PlayerData> = emptyList()
)
