/*
 * Holds one team's standings row: ranks, match and goal counts, points, and display strings.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * rankColor has no default, so every construction must pass it.
 */
data class TeamStats(
    val goalDifference: String = "",
    val goalsAgainst: Int = 0,
    val goalsFor: Int = 0,
    val rankColor: String,
    val lastRank: Int = 0,
    val lastSix: String = "",
    val matchesDrawn: Int = 0,
    val matchesLost: Int = 0,
    val matchesPlayed: Int = 0,
    val matchesWon: Int = 0,
    val points: Int = 0,
    val rank: Int = 0,
    val rankStatus: String = "",
    val teamId: Int = 0,
    val teamLogo: String = "",
    val teamName: String = ""
)
