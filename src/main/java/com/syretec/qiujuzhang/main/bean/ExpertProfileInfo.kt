/*
 * Holds one expert's profile counts and text; every field defaults to zero or an empty string.
 */
package com.syretec.qiujuzhang.main.bean

data class ExpertProfileInfo(
    val avatar: String = "",
    val blackCount: Int = 0,
    val redCount: Int = 0,
    val expertId: Int = 0,
    val unick: String = "",
    val returnRate: Int = 0
)
