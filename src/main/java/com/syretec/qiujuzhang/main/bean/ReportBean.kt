package com.syretec.qiujuzhang.main.bean

/**
 * 举报bean
 */
data class ReportBean(
    var isCheck: Boolean = false,
    val name: String = ""
)
