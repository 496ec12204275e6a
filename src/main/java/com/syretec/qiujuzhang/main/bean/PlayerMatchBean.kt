/*
 * Groups PlayerMatch rows under one year; defaults give an empty list and zero.
 */
package com.syretec.qiujuzhang.main.bean

data class PlayerMatchBean(
    val matches: List<PlayerMatch> = listOf(),
    val year: Int = 0
)
