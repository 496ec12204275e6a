/*
 * Immutable record of one incident; the scores and ids are strings, and only side is an Int.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * No parameter has a default, so all twelve values must be passed.
 */
data class EventIncidentBean(
    val awayScore: String,
    val dbPlayerId: String,
    val dbPlayerName: String,
    val homeScore: String,
    val incidentType: String,
    val periodId: String,
    val reason: String,
    val secondPlayerId: String,
    val secondPlayerName: String,
    val side: Int,
    val timeMinSec: String,
    val type: String
)
