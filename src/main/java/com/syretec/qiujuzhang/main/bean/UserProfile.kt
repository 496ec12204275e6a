package com.syretec.qiujuzhang.main.bean

/**
 * Every property has a default, so an instance can be built with no arguments; anything left unset
 * stays an empty string, zero or an empty list.
 */
data class UserProfile(
    var avatar: String = "",              // 头像
    var description: String = "",         // 描述
    var emblemUrl: String = "",           // 国徽照
    var field: Int = 0,                  // 领域
    var gender: Int = 0,                 // 性别
    var idCard: String = "",             // 身份证号
    var idHandUrl: String = "",          // 手持身份证照
    var introduction: String = "",        // 个人简介
    var phone: String = "",              // 手机号
    var portraitUrl: String = "",        // 人像照
    var realName: String = "",           // 真实姓名
    var types: List<Int> = emptyList(), // 类型列表
    var unick: String = "",              // 昵称
    var wechatNo: String = "",         // 微信号
)
