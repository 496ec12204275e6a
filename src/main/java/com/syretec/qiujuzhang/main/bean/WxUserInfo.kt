package com.syretec.qiujuzhang.main.bean

/**
 * 微信用户信息
 */
data class WxUserInfo(
    var checkCode: String = "",
    var city: String = "",
    var country: String = "",
    var headimgurl: String = "",
    var nickname: String = "",
    var openid: String = "",
    var phone: String = "",
    var province: String = "",
    var sex: Int = 0,
    var unionid: String = ""
)
