/*
 * Pairs home and away RankItemBean lists with each side's name and image under one competition;
 * the list defaults are empty LinkedList instances typed as read-only List.
 */
package com.syretec.qiujuzhang.main.bean

import java.util.LinkedList

data class PointsRankBean(
    val homeImg: String = "",
    val homeName: String = "",
    val homeRankList: List<RankItemBean> = LinkedList(),
    val awayImg: String = "",
    val awayName: String = "",
    val awayRankList: List<RankItemBean> = LinkedList(),
    val competitionName: String = "",
    val competitionCode: String = ""
)
