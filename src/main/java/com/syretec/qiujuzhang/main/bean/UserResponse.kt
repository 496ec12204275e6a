/*
 * Bundles a token, user id, two Int flags and a nested WxUserResponse, all with defaults.
 */
package com.syretec.qiujuzhang.main.bean

data class UserResponse(
    val isBindPhone: Int = 0,
    val isSetPassword: Int = 0,
    val token: String = "",
    val userId: Int = 0,
    val wxUserResponse: WxUserResponse = WxUserResponse()
)
