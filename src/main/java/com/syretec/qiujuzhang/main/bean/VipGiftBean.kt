/*
 * Holds a VIP gift entry: a count, price and two text fields, all defaulted, so it can be built
 * with no arguments.
 */
package com.syretec.qiujuzhang.main.bean

data class VipGiftBean(
    val num: Int = 0,
    val price: String = "",
    val tips: String = "",
    val playTips: String = ""
)
