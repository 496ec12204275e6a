package com.syretec.qiujuzhang.main.bean

//球队详情
data class TeamDetailsBean(
    //赛事名称
    var competitionName: String = "",
    //排名
    var rank: Int = 0,
    //赛季名称
    var seasonNames: List<String> = emptyList(),
    //队伍id
    var teamId: Int = 0,
    //队伍图片
    var teamImg: String = "",
    //队伍名称
    var teamName: String = "",
    //队伍名称
    var teamNameCn: String = "",
)
