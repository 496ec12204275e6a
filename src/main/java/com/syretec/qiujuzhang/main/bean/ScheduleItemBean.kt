/*
 * Describes one scheduled match: both teams, its competition, match id, start date and day
 * difference, each defaulting to zero or empty.
 */
package com.syretec.qiujuzhang.main.bean

data class ScheduleItemBean(
    val awayId: Int = 0,
    val awayName: String = "",
    val competitionCode: String = "",
    val competitionId: Int = 0,
    val competitionName: String = "",
    val dayDiff: Int = 0,
    val homeId: Int = 0,
    val homeName: String = "",
    val matchId: Int = 0,
    val startDate: Long = 0
)
