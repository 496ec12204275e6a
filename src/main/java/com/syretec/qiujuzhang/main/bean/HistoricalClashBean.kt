/*
 * Groups past match details under a team image and match name, with num defaulting to 6 and match
 * starting as an empty list.
 */
package com.syretec.qiujuzhang.main.bean

import java.util.LinkedList

data class HistoricalClashBean(
    val teamImg: String = "",
    var model: Int = 1,
    var modelMA: Int = 0,
    var num: Int = 6,  //场次
    val matchName: String = "",
    val match: MutableList<HistoricalMatchDetailBean> = LinkedList(),  //比赛详情
)
