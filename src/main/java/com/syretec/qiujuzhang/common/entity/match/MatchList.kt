/*
 * Pairs a list of matches with a Long total.
 */
package com.syretec.qiujuzhang.common.entity.match

/**
 * list is var and can be replaced; total is val.
 */
data class MatchList(
    var list: List<MatchBean>,
    val total: Long
)
