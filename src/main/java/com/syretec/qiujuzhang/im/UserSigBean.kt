package com.syretec.qiujuzhang.im

/**
 * IM token
 */

data class  UserSigBean(         //腾讯会话数据
    val token: String = "",  //腾讯会话秘钥
    val userId: String = "",  //腾讯会话用户Id
)
