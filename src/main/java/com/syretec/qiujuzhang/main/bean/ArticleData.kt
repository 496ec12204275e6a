/*
 * Describes one recommendation article: its author, title, price, descriptive labels and the
 * PlanMatch list it covers. Every field has a default, so it can be built with no arguments. The
 * hit-rate, red-count and return-rate fields default to null rather than zero.
 */
package com.syretec.qiujuzhang.main.bean

data class ArticleData(
    val articleId: Int = 0,
    val hitRate: String? = null,
    val redCountByCompetition: List<String>? = null,
    val unick: String = "",
    val recommendTypeDesc: String = "",
    val title: String = "",
    val avatar: String = "",
    val payAmount: Int = 0,
    val redCount: Int? = null,
    val returnRate: Int? = null,
    val matchList: List<PlanMatch> = listOf(),
    val payTypeDesc: String = "",
    val expertId: Int = 0,
    val passTypeDesc: String = ""
)
