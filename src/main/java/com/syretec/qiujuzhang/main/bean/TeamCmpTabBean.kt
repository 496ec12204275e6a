package com.syretec.qiujuzhang.main.bean

//赛程信息 标签
data class TeamCmpTabBean(
    //是否选中
    var isSelect: Boolean = false,
    //赛事名称
    val competitionName: String = "",
)
