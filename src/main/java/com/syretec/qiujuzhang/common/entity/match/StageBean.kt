/*
 * Immutable holder of a stage's id, names, mode, group_num and round_num.
 */
package com.syretec.qiujuzhang.common.entity.match

data class StageBean(
    val id: Int,
    val name: String,
    val name_en: String,
    val mode: Int,
    val group_num: Int,
    val round_num: Int
)
