/*
 * Holds one match's detail record as immutable values. Home and away statistics come in mirrored
 * pairs, most of them strings. Team and match identifiers are ints, the kickoff time is a Long,
 * and the commentary, incident and animation lists complete the record.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Because every parameter has a default, unset fields read as an empty string, zero or an empty
 * list, never null. Statistics such as homePossession stay strings, so any arithmetic on them must
 * parse them first.
 */
data class MatchDetailsBean(
    val awayBigChance: String = "",
    val awayCorners: String = "",
    val awayHalfGoals: String = "",
    val awayOffTarget: String = "",
    val awayOnTarget: String = "",
    val awayPossession: String = "",
    val awayRed: String = "",
    val awayScore: String = "",
    val awayScoreHalf: String = "",
    val awayShots: String = "",
    val awayTeamId: Int = 0,
    val awayTeamImg: String = "",
    val awayTeamName: String = "",
    val awayYellow: String = "",
    val commentary: List<TextLiveItemBean> = emptyList(),
    val competitionCode: String = "",
    val competitionId: Int = 0,
    val competitionName: String = "",
    val dateTime: Long = 0,
    val homeBigChance: String = "",
    val homeCorners: String = "",
    val homeHalfGoals: String = "",
    val homeOffTarget: String = "",
    val homeOnTarget: String = "",
    val homePossession: String = "",
    val homeRed: String = "",
    val homeScore: String = "",
    val homeScoreHalf: String = "",
    val homeShots: String = "",
    val homeTeamId: Int = 0,
    val homeTeamImg: String = "",
    val homeTeamName: String = "",
    val homeYellow: String = "",
    val incident: List<EventIncidentBean> = emptyList(),
    val matchInfoId: Int = 0,
    val matchLengthMin: Int = 0,
    val matchPeriod: Int = 0,
    val matchStatus: String = "",
    val matchTime: String = "",
    val groupId: String = "",
    val liveUrl: String = "",
    val animations: List<LiveStreamInfo> = emptyList(),
    val isChat: Int = 0
)
