/*
 * Bundles one match's team and competition identifiers with its points, head-to-head, record and
 * schedule beans.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Only type must be passed in; every other field has a default, and type and isFold can change.
 */
data class MatchDataBean(
    var type: Int,

    // 是否折叠
    var isFold: Boolean = true,

    val homeTeamId: String = "",

    val homeTeamLogo: String  = "",

    val awayTeamId: String = "",

    val competitionId: Int = 0,

    val point: PointsRankBean = PointsRankBean(),

    val historical: HistoricalClashBean = HistoricalClashBean(),

    val historicalMatch: AchievementsBean = AchievementsBean(),

    val schedule:ScheduleBean=ScheduleBean()
)
