package com.syretec.qiujuzhang.main.bean

//球队预期数据
data class TeamGroupsBean (
    //是否选中
    var isSelect: Boolean = false,
    val away:  List<TeamStats>,
    val groupName: String,
    val home:  List<TeamStats>,
    val total:  List<TeamStats>
)
