/*
 * Describes one expert live entry with its user, time, title and cover; only isLive and isPlay
 * default, both to 0.
 */
package com.syretec.qiujuzhang.main.bean

import com.syretec.qiujuzhang.common.entity.UserInfoBean

data class ExpertMatchLive(
    val isLive: Int = 0,
    val userInfoBean: UserInfoBean,
    val time: Long,
    val isPlay: Int = 0,
    val title: String,
    val cover: String
)
