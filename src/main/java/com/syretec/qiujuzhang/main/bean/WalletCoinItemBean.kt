/*
 * Pairs a price string with an isSelect flag, which is a var so the selection can change without
 * copying the object.
 */
package com.syretec.qiujuzhang.main.bean

data class WalletCoinItemBean(
    var isSelect: Boolean = false,
    val price: String // 金币充值金额
)
