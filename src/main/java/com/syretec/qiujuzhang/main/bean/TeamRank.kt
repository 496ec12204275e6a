/*
 * Ranking for one stage: its name and team groups, empty by default.
 */
package com.syretec.qiujuzhang.main.bean

data class TeamRank(val groups: List<TeamGroup> = emptyList(), val stageName: String = "")
