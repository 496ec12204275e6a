/*
 * Holds one past match's home and away scores, half-time scores, goals, conceded goals and
 * corners, plus competition data, start time and winner, with every field defaulting to zero or an
 * empty string.
 */
package com.syretec.qiujuzhang.main.bean

data class HistoricalMatchDetailBean(
    val awayId: Int = 0,
    val awayName: String = "",
    val awayScore: Int = 0,
    val awayScoreHalf: Int = 0,
    val awayWonCorners: Int = 0,  //角球
    val awayGoals: Int = 0,  //进球
    val awayGoalsConceded: Int = 0,  // 失球
    val competitionCode: String = "",
    val competitionId: Int = 0,
    val competitionName: String = "",
    val homeId: Int = 0,
    val homeName: String = "",
    val homeScore: Int = 0,
    val homeScoreHalf: Int = 0,
    val homeGoals: Int = 0,  //进球
    val homeGoalsConceded: Int = 0,  //失球
    val homeWonCorners: Int = 0,  //角球
    val matchId: Int = 0,
    val startDate: Long = 0L,
    val winner: String = "",  // 胜负
)
