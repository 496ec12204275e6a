/*
 * Pairs a stat name with its player stats; isSelect is the only mutable field.
 */
package com.syretec.qiujuzhang.main.bean

data class LeaguePlayerBean(
    var isSelect: Boolean = false,
    val data: List<PlayerStats>,
    val statName: String,
)
