package com.syretec.qiujuzhang.common.entity.match

/**
 * 赛事列表请求返回Bean（最外层）
 */
data class CodeBean(
    val code: Int,
    val msg: String,
    val data: MatchList
)
