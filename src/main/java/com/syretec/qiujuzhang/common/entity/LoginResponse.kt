/*
 * Carries a call's busy and success flags, numeric code, message, redirect and a TokenBean result.
 */
package com.syretec.qiujuzhang.common.entity

data class LoginResponse(
    val busy: Boolean,
    val code: Int,
    val message: String,
    val redirect: String,
    val success: Boolean,
    val result: TokenBean
)
