/*
 * Immutable record with two URLs, weight held as a string, and a Boolean deletion flag.
 */
package com.syretec.qiujuzhang.common.entity.match

data class LiveUrlsBean(
    val id: Int,
    val url: String,
    val url2: String,
    val url_type: String,
    val language: String,
    val weight: String,
    val is_deleted: Boolean,
    val is_pro: String
)
