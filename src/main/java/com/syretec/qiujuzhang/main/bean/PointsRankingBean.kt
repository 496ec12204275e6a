/*
 * Holds league-table figures for both sides of one fixture, plus the competition's code and name,
 * as one immutable value. Each side repeats the same eight figures three times, in an overall
 * block, a Home block and an Away block: rank, points, total, win, draw, lose, goal and miss. Each
 * side also carries a team name and an image string.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Every property has a default, so any field a caller omits reads as 0 or an empty string, and
 * Kotlin also emits a no-argument constructor. Equality and copy cover all 54 properties, and
 * nothing checks how the counts relate.
 */
data class PointsRankingBean(

    val awayTeamAwayGoal: Int = 0,

    val awayTeamAwayMatchDraw: Int = 0,

    val awayTeamAwayMatchLose: Int = 0,

    val awayTeamAwayMatchWin: Int = 0,

    val awayTeamAwayMiss: Int = 0,

    val awayTeamAwayPoints: Int = 0,

    val awayTeamAwayRank: Int = 0,

    val awayTeamAwayTotal: Int = 0,

    val awayTeamGoal: Int = 0,

    val awayTeamHomeGoal: Int = 0,

    val awayTeamHomeMatchDraw: Int = 0,

    val awayTeamHomeMatchLose: Int = 0,

    val awayTeamHomeMatchWin: Int = 0,

    val awayTeamHomeMiss: Int = 0,

    val awayTeamHomePoints: Int = 0,

    val awayTeamHomeRank: Int = 0,

    val awayTeamHomeTotal: Int = 0,

    val awayTeamImg: String = "",

    val awayTeamMatchDraw: Int = 0,

    val awayTeamMatchLose: Int = 0,

    val awayTeamMatchWin: Int = 0,

    val awayTeamMiss: Int = 0,

    val awayTeamName: String = "",

    val awayTeamPoints: Int = 0,

    val awayTeamRank: Int = 0,

    val awayTeamTotal: Int = 0,

    val competitionCode: String = "",

    val competitionName: String = "",

    val homeTeamAwayGoal: Int = 0,

    val homeTeamAwayMatchDraw: Int = 0,

    val homeTeamAwayMatchLose: Int = 0,

    val homeTeamAwayMatchWin: Int = 0,

    val homeTeamAwayMiss: Int = 0,

    val homeTeamAwayPoints: Int = 0,

    val homeTeamAwayRank: Int = 0,

    val homeTeamAwayTotal: Int = 0,

    val homeTeamGoal: Int = 0,

    val homeTeamHomeGoal: Int = 0,

    val homeTeamHomeMatchDraw: Int = 0,

    val homeTeamHomeMatchLose: Int = 0,

    val homeTeamHomeMatchWin: Int = 0,

    val homeTeamHomeMiss: Int = 0,

    val homeTeamHomePoints: Int = 0,

    val homeTeamHomeRank: Int = 0,

    val homeTeamHomeTotal: Int = 0,

    val homeTeamImg: String = "",

    val homeTeamMatchDraw: Int = 0,

    val homeTeamMatchLose: Int = 0,

    val homeTeamMatchWin: Int = 0,

    val homeTeamMiss: Int = 0,

    val homeTeamName: String = "",

    val homeTeamPoints: Int = 0,

    val homeTeamRank: Int = 0,

    val homeTeamTotal: Int = 0
)
