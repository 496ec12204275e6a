/*
 * Pairs a type code with one ExportRecordBean and a list of PlanDetails, all with defaults.
 */
package com.syretec.qiujuzhang.main.bean

data class ExportData(
    val type: Int = 0,
    val recordBean: ExportRecordBean = ExportRecordBean(),
    val beans: List<PlanDetails> = listOf()
)
