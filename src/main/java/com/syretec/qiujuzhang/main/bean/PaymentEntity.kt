/*
 * Mutable payment result whose three fields all have defaults, so it has a no-argument
 * constructor.
 */
package com.syretec.qiujuzhang.main.bean

data class PaymentEntity(
    var isNeedBindWx: Boolean = false,
    var orderNumber: Long = 0,
    var payInfo: String = ""
)
