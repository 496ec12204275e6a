/*
 * Holds one named table row of integer counts and points, plus its rank; no field has a default.
 */
package com.syretec.qiujuzhang.main.bean

data class RankItemBean(
    val name: String,
    val total: Int,
    val win: Int,
    val draw: Int,
    val lose: Int,
    val enter: Int,
    val miss: Int,
    val point: Int,
    val rank: Int
)
