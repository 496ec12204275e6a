/*
 * One team's row in a stat ranking, with the value kept as text.
 */
package com.syretec.qiujuzhang.main.bean

data class LeagueTeamStats(
    val rank: Int,
    val teamId: Int,
    val teamImg: String,
    val teamName: String,
    val value: String,
)
