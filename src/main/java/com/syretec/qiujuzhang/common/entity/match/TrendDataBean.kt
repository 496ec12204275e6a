/*
 * Trend series stored as integer rows, with count as text and integer duration.
 */
package com.syretec.qiujuzhang.common.entity.match

data class TrendDataBean(
        val count: String,
        val duration: Int,
        val trend: List<List<Int>>
)
