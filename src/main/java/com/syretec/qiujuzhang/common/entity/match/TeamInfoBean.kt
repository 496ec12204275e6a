/*
 * Immutable holder of a team's id, names, abbr, logo, icon and integral.
 */
package com.syretec.qiujuzhang.common.entity.match

data class TeamInfoBean(
    val id: Int,
    val name: String,
    val name_en: String,
    val abbr: String,
    val logo: String,
    val icon: String,
    val integral: Int
)
