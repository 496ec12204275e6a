package com.syretec.qiujuzhang.common.entity.match

/**
 * id and integral are Strings, so compare them as text, not numbers.
 */
data class RTTeamsInfoBean(
    val id: String, // 队伍id
    val name: String, // 队伍名称（中文）
    val name_en: String, // 队伍名称（英文）
    val abbr: String, // 队伍简称
    val logo: String, // 队伍图标
    val icon: String, // 队伍小图标
    val integral: String // 球队积分

)
