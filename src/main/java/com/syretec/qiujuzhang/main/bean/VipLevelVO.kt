/*
 * Describes one VIP level with its money value and its CouponVO list; no field has a default, so
 * each must be supplied.
 */
package com.syretec.qiujuzhang.main.bean

data class VipLevelVO(
    val couponVOList: List<CouponVO>,
    val id: Int,
    val level: Int,
    val money: Int,
    val name: String
)
