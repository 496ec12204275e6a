/*
 * Pairs a season id with its name, both defaulting to zero or empty.
 */
package com.syretec.qiujuzhang.main.bean

data class Season(
    val seasonId: Int = 0,
    val seasonName: String = ""
)
