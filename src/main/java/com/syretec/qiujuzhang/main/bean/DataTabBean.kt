/*
 * Pairs an id with a name; both have defaults, so it can be built with no arguments.
 */
package com.syretec.qiujuzhang.main.bean

data class DataTabBean(
    val id: Int = 0,
    val name: String=""
)
