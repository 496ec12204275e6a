/*
 * Immutable value holder for one coupon record; as a data class, its equality and hashing compare
 * all fourteen fields.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * No parameter has a default, so every value must be supplied when it is constructed.
 */
data class CouponVO(
    val commodityScope: String,
    val couponName: String,
    val couponType: Int,
    val days: Int,
    val discount: Int,
    val discountedPrice: Int,
    val endTime: Long,
    val fullReduction: Int,
    val grantCondition: Int,
    val id: Int,
    val sendQuantity: Int,
    val showStatus: Boolean,
    val startTime: Long,
    val validityStatus: Int
)
