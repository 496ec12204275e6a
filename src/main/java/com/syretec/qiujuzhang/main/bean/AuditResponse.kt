/*
 * Carries an audit outcome (reason, status code and expert id), with no defaults, so every field
 * must be supplied.
 */
package com.syretec.qiujuzhang.main.bean

data class AuditResponse(
    val reason: String,
    val auditStatus: Int,
    val expertId: Int,
)
