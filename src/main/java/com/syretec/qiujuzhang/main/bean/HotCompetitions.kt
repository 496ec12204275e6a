/*
 * Groups a mutable list of competition search results under one code.
 */
package com.syretec.qiujuzhang.main.bean

data class HotCompetitions(
    var code: String,
    val compList: MutableList<CompetitionSearch>
)
