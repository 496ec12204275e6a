/*
 * Holds one competition's names, image, current-season id, name and time bounds, week counters and
 * its seasons list.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Competition(
        val competitionImg: String = "",
        val competitionName: String = "",
        val competitionNameCn: String = "",
        val currentSeasonEndTime: Long = 0,
        val currentSeasonId: Int = 0,
        val currentSeasonName: String = "",
        val currentSeasonStartTime: Long = 0,
        val currentWeek: Int = 0,
        val seasons: List<Season> = listOf(),
        val totalWeek: Int = 0
)
