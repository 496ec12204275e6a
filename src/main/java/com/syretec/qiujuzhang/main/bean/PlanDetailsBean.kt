package com.syretec.qiujuzhang.main.bean

/**
 * 方案详情
 */
data class PlanDetailsBean(
    /** 类型 */
    val type: Int = 0,
    /** 当前方案 */
    val planDetails: PlanDetails = PlanDetails(),
    /** 历史战绩 */
    val sportsBean: List<SportsBean> = listOf(),
    /** 方案指南*/
    val describe: String = "",
    /** 盘口分析*/
    val analysis: String = "",

    /** 其他方案*/
    val otherPlan: List<PlanDetails> = listOf()

)
