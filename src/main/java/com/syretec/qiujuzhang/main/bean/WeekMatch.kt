/*
 * Groups a Match list under a week label; stageGroupName is a var, so it can be set after
 * construction.
 */
package com.syretec.qiujuzhang.main.bean

data class WeekMatch(
    val matchList: List<Match> = listOf(),
    val week: String = "",
    var stageGroupName: String = "",
)
