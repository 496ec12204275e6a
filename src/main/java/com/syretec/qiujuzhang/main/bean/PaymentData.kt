/*
 * Groups payment channels, payment templates and a balance string that defaults to "0".
 */
package com.syretec.qiujuzhang.main.bean

data class PaymentData(
    var payChannelVOList: List<PayChannelVO>,
    val payTemplateVOList: List<PayTemplateVO>,
    val balance: String = "0"
)
