package com.syretec.qiujuzhang.wallet.dialog

/**
 * @Description: 充值方式；普通充值或充值支付
 */
enum class RechargeFor {
    /**
     * Adding an entry makes exhaustive when-expressions over this enum fail to compile.
     */
    RECHARGE, // 普通的充值
    RECHARGE_PAY // 充值支付
}
