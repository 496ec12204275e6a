/*
 * Pairs an integer type with a name; both fields have defaults.
 */
package com.syretec.qiujuzhang.main.bean

data class TagBean(
    val type: Int = 0,
    val name: String = ""
)
