/*
 * Holds an icon string, a name and a match count; each has a default, so it can be built empty.
 */
package com.syretec.qiujuzhang.main.bean

data class EventBean(
    val icon: String="",
    val name: String="",
    val matchNum: Int=0
)
