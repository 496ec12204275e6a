/*
 * Holds one match's lineup details: each side's coach, formation, image, name, players and
 * substitutes, plus the referee and venue names.
 */
package com.syretec.qiujuzhang.common.entity

/**
 * Every property is mutable and defaults to an empty string or empty list, so an instance can be
 * created with no arguments and filled field by field.
 */
data class MatchInfo(
    var awayTeamCoach: String = "",
    var awayTeamFormation: String = "",
    var awayTeamImg: String = "",
    var awayTeamName: String = "",
    var awayTeamPlayers: List<TeamPlayersBean> = listOf(),
    var awayTeamSubstitutes: List<TeamSubstitutes> = listOf(),
    var homeTeamCoach: String = "",
    var homeTeamFormation: String = "",
    var homeTeamImg: String = "",
    var homeTeamName: String = "",
    var homeTeamPlayers: List<TeamPlayersBean> = listOf(),
    var homeTeamSubstitutes: List<TeamSubstitutes> = listOf(),
    var refereeName: String = "",
    var venueName: String = ""
)
