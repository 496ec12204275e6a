package com.syretec.qiujuzhang.main.bean

import java.util.LinkedList

/**
 * 赛程bean
 */
data class ScheduleBean(
    val awaySchedule: List<ScheduleItemBean> = LinkedList(),
    val awayTeamImg: String = "",
    val awayTeamName: String = "",
    var awayTeamId: Int = 0,
    var homeTeamId: Int = 0,
    val homeSchedule: List<ScheduleItemBean> = LinkedList(),
    val homeTeamImg: String = "",
    val homeTeamName: String = ""
)
