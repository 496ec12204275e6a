package com.syretec.qiujuzhang.main.bean

/**
 * 方案比赛
 */
data class Plan(
    val matchId: Int = 0,
    val matchTime: Long = 0,
    val homeTeamName : String = "",
    val awayTeamName : String = "",
    val competitionName : String = ""


)
