/*
 * Groups a list of users under an integer type, defaulting to zero and an empty list.
 */
package com.syretec.qiujuzhang.main.bean

import com.syretec.qiujuzhang.common.entity.UserInfoBean

data class RankBean(val type: Int = 0, val list: List<UserInfoBean> = emptyList())
