/*
 * Holds one news item's fields; every property has a default, so NewBean() builds an instance with
 * no arguments.
 */
package com.syretec.qiujuzhang.main.bean

data class NewBean(
    val avatar: String="",
    val content: String="",
    val id: Int=0,
    val picture: String="",
    val hits: Long =0L,
    val publishTime: String="",
    val publishUserName: String="",
    val title: String="",
    val topTabEnable: Int=0
)
