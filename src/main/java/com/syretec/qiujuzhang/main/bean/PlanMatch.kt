package com.syretec.qiujuzhang.main.bean

/**
 * 方案比赛
 */
data class PlanMatch(
    val matchId: Int = 0,
    val matchTime: Long = 0,
    val homeTeamName : String = "",
    val awayTeamName : String = "",
    val competitionName : String = "",
    val channelTypeDesc : String = "",
)
