/*
 * Bundles historical clashes, points ranking, recent achievements and recent schedule into one
 * value; no field has a default, so all four must be supplied.
 */
package com.syretec.qiujuzhang.main.bean

data class StartMatchDataBean(
    val historicalMatch: HistoricalClashBean,
    val pointsRank: PointsRankingBean,
    val recentAchievements: AchievementsBean,
    val recentSchedule: ScheduleBean
)
