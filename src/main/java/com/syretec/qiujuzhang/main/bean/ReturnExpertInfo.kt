package com.syretec.qiujuzhang.main.bean

/**
 * 高回报专家
 */
data class ReturnExpertInfo(
    val avatar: String = "",
    val expertId: Int = 0,
    val returnRate: Int = 0,
    val unick: String = ""
)
