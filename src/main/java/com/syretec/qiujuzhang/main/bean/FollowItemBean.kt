/*
 * Pairs a user's info with a mutable follow value, defaulting to 0.
 */
package com.syretec.qiujuzhang.main.bean

import com.syretec.qiujuzhang.common.entity.UserInfoBean

data class FollowItemBean(
    var userInfoBean: UserInfoBean,
    var follow: Int = 0,
)
