/*
 * Lineup data: an integer type with coach and player-position lists, empty by default.
 */
package com.syretec.qiujuzhang.main.bean

data class TeamLineupBean(
    val type: Int = 0,
    val coach: List<CoachPlayer> = emptyList(),
    val playerPosition: List<PlayerPosition> = emptyList(),
)
