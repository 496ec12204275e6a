package com.syretec.qiujuzhang.main.bean

/**
 * 微信用户信息的响应数据
 */
data class WxUserResponse(
    var checkCode: String = "",
    val city: String = "",
    val country: String = "",
    val errcode: Int = 0,
    val errmsg: String = "",
    val headimgurl: String = "",
    val id: Int = 0,
    val nickname: String = "",
    val openid: String = "",
    val phone: String = "",
    val privilege: List<String> = listOf(),
    val province: String = "",
    val sex: Int = 0,
    val unionid: String = ""
)
