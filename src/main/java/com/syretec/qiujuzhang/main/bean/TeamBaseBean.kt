package com.syretec.qiujuzhang.main.bean

//联赛基本数据
data class TeamBaseBean (
    // 赛事名称
    val competitionName: String = "",
    // 赛事统计数据
    val stats: List<LeaguePlayerBean> = emptyList(),
)
