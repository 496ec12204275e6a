/*
 * Holds a list of plan details with integer type and model fields.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Unlike the other integer fields, model defaults to 1.
 */
data class PlanList(
    val type:Int = 0,
    val model:Int = 1,
    val beans : List<PlanDetails> = listOf()
)
