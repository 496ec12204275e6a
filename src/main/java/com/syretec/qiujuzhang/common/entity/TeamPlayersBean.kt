/*
 * Holds one player's lineup entry: formation place, number, position, rating text, photo and
 * incidents.
 */
package com.syretec.qiujuzhang.common.entity

import androidx.annotation.Keep

/**
 * Defaults give a no-argument constructor, so unset fields stay empty or zero.
 */
@Keep
data class TeamPlayersBean(
    var playerFormationPlace: Int = 0,
    var playerImg: String = "",
    var playerIncidents: List<PlayerIncident> = listOf(),
    var playerName: String = "",
    var playerNumber: Int = 0,
    var playerPosition: String = "",
    var playerPositionSide: String = "",
    var playerScore: String = "",
    var playerSubPosition: String = "",
)
