package com.syretec.qiujuzhang.main.bean

/**
 * 导出记录
 */
data class ExportRecordBean(
    val record: String = ""
)
