/*
 * Immutable record of one match: both teams' names, image strings, scores and a timestamp.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Scores default to "-", while matchId and dateTime default to 0.
 */
data class Match(

    val awayTeamImg: String = "",

    val awayTeamName: String = "",

    val awayTeamScore: String = "-",

    val dateTime: Long = 0,

    val homeTeamImg: String = "",

    val homeTeamName: String = "",

    val homeTeamScore: String = "-",

    val matchId: Long = 0
)
