package com.syretec.qiujuzhang.main.bean

import com.syretec.qiujuzhang.common.entity.UserInfoBean

/**
 * 单场方案
 */
data class PlanDetails(
    /** 用户信息 */
    val userInfoBean: UserInfoBean = UserInfoBean(),
    /** 方案比赛 */
    val plans: List<Plan> = listOf(),
    /** 标签 */
    val tagBeans: List<TagBean> = listOf(),
    /** 方案模式 */
    val model: Int = 0,
    /** 视频方案 */
    val video: Int = 0,
    /** 首单方案 */
    val firstPlanState: Int = 0,
    /** 内容 */
    val content: String = "",
    /** 金额 */
    val price: Int = 0,
)
