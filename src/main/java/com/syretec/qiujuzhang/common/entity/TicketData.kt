/*
 * Holds one ticket row as five read-only strings, so changing a row needs copy().
 */
package com.syretec.qiujuzhang.common.entity

data class TicketData(
    val session: String = "",   // 期号，默认值为空字符串
    val homeTeam: String = "",  // 主队，默认值为空字符串
    val score: String = "",     // 比分，默认值为空字符串
    val awayTeam: String = "",  // 客队，默认值为空字符串
    val recommend: String = ""  // 推荐，默认值为空字符串
)
