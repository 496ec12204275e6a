package com.syretec.qiujuzhang.common.entity

import androidx.annotation.Keep

/**
 * @desc 替补数据
 */
@Keep
data class TeamSubstitutes(
    var playerName: String = "",
    var playerNumber: Int = 0,
    var playerPosition: String = "",
    var playerSubPosition: String = "",
    var playerPositionSide: String = "",
    var playerFormationPlace: String = "",
    var playerImg: String = "",
    var playerScore: String = "",
    var playerIncidents: List<PlayerIncident> = listOf()

)
