/*
 * Pairs a stat name with its team stats; isSelect is the only mutable field.
 */
package com.syretec.qiujuzhang.main.bean

data class LeagueTeamBean(
    var isSelect: Boolean = false,
    val data: List<LeagueTeamStats>,
    val statName: String,
)
