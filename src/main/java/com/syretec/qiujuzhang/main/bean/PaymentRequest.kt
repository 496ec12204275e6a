/*
 * Immutable order request whose fields all have defaults, so callers can name any subset when
 * building it.
 */
package com.syretec.qiujuzhang.main.bean

data class PaymentRequest(
    val backNotifyUrl: String = "",
    val goodsDetail: String = "",
    val goodsName: String = "",
    val mchntCd: String = "",
    val orderAmt: Long = 0L,
    val orderDate: String = "",
    val orderId: String = "",
    val orderTmEnd: String = "",
    val orderTmStart: String = "",
    val orderToken: String = "",
    val pageNotifyUrl: String = ""
)
