/*
 * Pairs an Int icon with name and tips text; every field has a default, so an empty instance can
 * be built.
 */
package com.syretec.qiujuzhang.main.bean

data class VipTQBean(
    val icon: Int = 0,
    val name: String = "",
    val tips: String = ""
)
