/*
 * Groups a match's two teams, competition, id, count and time; every field has a default, so
 * ExMatchBean() needs no arguments.
 */
package com.syretec.qiujuzhang.main.bean

data class ExMatchBean(
    val awayTeam: Team = Team(),
    val comp: ExCompetition = ExCompetition(),
    val count: Int = 0,
    val homeTeam: Team = Team(),
    val matchId: Int = 0,
    val matchTime: Long = 0L
)
