package com.syretec.qiujuzhang.common.entity.match

/**
 * side and win are Int markers; players and injuries are plain Strings, not lists.
 */
data class RTTeamsBean(
    val team_info: RTTeamsInfoBean, // 队伍信息
    val side: Int, //区分主队还是客队的标记
    val win: Int, //是否是胜者的标记
    val score: Int, //总比分
    val stage_score: List<Int>, //每个阶段的比分
    val stats: List<Int>, //统计数据
    val half_stats: List<List<Int>>, //半场数据
    val team_stats: String,  //球队统计信息
    val formation: String,  //阵型布局，如4-4-2
    val players: String,  //球员列表
    val injuries: String  //伤病数据

)
