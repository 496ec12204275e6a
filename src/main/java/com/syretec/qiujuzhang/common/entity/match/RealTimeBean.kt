/*
 * Wraps a response: a numeric code, a message and one RealTimeData payload.
 */
package com.syretec.qiujuzhang.common.entity.match

data class RealTimeBean(
    val code: Int,
    val `data`: RealTimeData,
    val msg: String
)
