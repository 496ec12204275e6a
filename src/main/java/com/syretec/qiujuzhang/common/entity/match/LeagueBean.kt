/*
 * Immutable league record: an Int id, with level, status and sport_id held as strings, plus an
 * alias list.
 */
package com.syretec.qiujuzhang.common.entity.match

data class LeagueBean(
    val id: Int,
    val region_id: String,
    val name: String,
    val name_en: String,
    val abbr: String,
    val level: String,
    val logo: String,
    val icon: String,
    val status: String,
    val sport_id: String,
    val alias: List<String>
)
