/*
 * Holds one match's home and away teams, scores and competition details, and every field has an
 * empty or zero default.
 */
package com.syretec.qiujuzhang.main.bean

data class TeamMatchInfo(
    val awayScore: String = "",
    val awayTeamImg: String = "",
    val awayTeamName: String = "",
    val awayTeamId: Int = 0,
    val competitionName: String = "",
    val dateTime: Long = 0,
    val groupName: String = "",
    val homeScore:String = "" ,
    val homeTeamImg: String = "",
    val homeTeamName: String = "",
    val homeTeamId: Int = 0,
    val matchId: Int = 0,
    val stageName: String = "",
    val week: String = ""
)
