package com.syretec.qiujuzhang.main.bean

//赛程信息 标签
data class TeamCmpBean(
    //是否选中
    var isSelect: Boolean = false,
    //赛事名称
    val competitionName: String = "",
    //赛事id
    val competitionId: Int = 0,
    // 队伍阵容
    val teamLineup:TeamLineupBean
)
