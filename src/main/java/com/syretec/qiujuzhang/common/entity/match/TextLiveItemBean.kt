/*
 * One text live entry, holding an integer event_time beside a string time.
 */
package com.syretec.qiujuzhang.common.entity.match

data class TextLiveItemBean(
        val data: String,
        val event_time: Int,
        val main: Int,
        val position: Int,
        val time: String,
        val type: Int
)
