/*
 * Pairs a UserInfoBean result with status fields, and every field must be given.
 */
package com.syretec.qiujuzhang.common.entity

data class UserInfoResponse(
    val busy: Boolean,
    val code: Int,
    val message: String,
    val redirect: String,
    val success: Boolean,
    val result: UserInfoBean
)
