package com.syretec.qiujuzhang.main.bean

/**
 * 地区赛事
 */
data class RegionMatchBean(
    var isSelect: Boolean = false,
    val name: String = "",
    val events: List<EventBean> = emptyList(),
)
