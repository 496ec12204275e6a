/*
 * Pairs a title with one UserInfoBean; neither field has a default value.
 */
package com.syretec.qiujuzhang.main.bean

import com.syretec.qiujuzhang.common.entity.UserInfoBean

data class ReservationUserBean(
    val title: String,
    val userInfoBean: UserInfoBean
)
