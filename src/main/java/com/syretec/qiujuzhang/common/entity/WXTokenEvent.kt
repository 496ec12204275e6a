/*
 * Carries five required string fields together as one immutable value.
 */
package com.syretec.qiujuzhang.common.entity

data class WXTokenEvent(
    val openId: String,
    val accessToken: String,
    val refreshToken: String,
    val unionid : String,
    val nickName: String,
)
