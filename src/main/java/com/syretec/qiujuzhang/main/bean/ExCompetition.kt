/*
 * Holds a competition id, logo string and name; each has a default, so it can be built with no
 * arguments.
 */
package com.syretec.qiujuzhang.main.bean

data class ExCompetition(
    val compId: Int = 0,
    val compLogo: String = "",
    val compName: String = "",
)
