package com.syretec.qiujuzhang.main.bean

/** 热门赛事 */
data class PopularCompetition(
    val competitionId: Int = 0,
    val competitionImg: String = "",
    val competitionName: String = "",
    val playedCount: Int = 0
)
