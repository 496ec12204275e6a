/*
 * Pairs one match and sport id with its TrendDataBean trend data.
 */
package com.syretec.qiujuzhang.common.entity.match

data class TrendBean(
        val sport_id: String,
        val match_id: String,
        val data: TrendDataBean
)
