package com.syretec.qiujuzhang.common.entity.match

/**
 *赛事信息
 */
data class SeriesBean(
    val id: Int,
    val league_id: Int,
    val name: String,
    val name_en: String,
    val abbr: String,
    val season_name: String,
    val year: String,
    val start_time: String,
    val end_time: String,
    val status: String,
    val level: Int,
    val is_hot: Int
)
