/*
 * Holds a match's real-time fields: string ids, integer status and time values, RTTeamsBean team
 * entries, an integer trend list and a Long ct.
 */
package com.syretec.qiujuzhang.common.entity.match

data class RealTimeData(
    val sport_id: String,
    val match_id: String,
    val finished: Int,
    val state: Int,
    val time: Int,
    val teams: List<RTTeamsBean>,
    val trend: List<Int>,
    val text_live: String,
    val has_stats: Boolean,
    val ct: Long
)
