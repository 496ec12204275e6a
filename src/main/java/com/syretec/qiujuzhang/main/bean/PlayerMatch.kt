/*
 * Holds one match row for a player: both teams with images and scores, the competition, the
 * player's goals, assist and played minutes, and a start time.
 */
package com.syretec.qiujuzhang.main.bean

data class PlayerMatch(
    val assist: String = "",
    val awayScore: String = "",
    val awayTeamImg: String = "",
    val awayTeamName: String = "",
    val competitionName: String = "",
    val goals: String = "",
    val homeScore: String = "",
    val homeTeamImg: String = "",
    val homeTeamName: String = "",
    val matchId: Int = 0,
    val playedMin: String = "",
    val startDate: Long = 0
)
