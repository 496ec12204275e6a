/*
 * Groups three ExpertProfileInfo lists with model, the only var, so model can change after
 * construction.
 */
package com.syretec.qiujuzhang.main.bean

data class ExpertStuff(
    var model: Int = 0,
    val redList: List<ExpertProfileInfo> = listOf(),
    val backList: List<ExpertProfileInfo> = listOf(),
    val blackList: List<ExpertProfileInfo> = listOf()
)
