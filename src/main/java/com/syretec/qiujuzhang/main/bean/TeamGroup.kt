package com.syretec.qiujuzhang.main.bean

//球队列表-按照联赛分组
data class TeamGroup (
    // 是否选中
    var isSelect: Boolean = false,
    // 联赛名
    val groupName: String = "",
    // 球队排名列表（包含积分）
    val teamRank: List<TeamStats> = emptyList(),
)
