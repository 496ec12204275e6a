/*
 * Holds one stage group's start and end times, its week flag and its weekly match list.
 */
package com.syretec.qiujuzhang.main.bean

data class LeagueCourseBean(
    val endTime: Long = 0L,
    val stageGroup: String = "",
    val stageGroupName: String = "",
    val startTime: Long = 0L,
    val weekFlag: Boolean = false,
    val weekMatchList: List<WeekMatch> = emptyList(),
)
