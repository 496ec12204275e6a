/*
 * Holds one order's details, with every value, amounts and pay time included, kept as a nullable
 * string that callers must null-check.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class OrderInfoModel {
    var amount: String? = null
    var card_name: String? = null
    var coupon_name: String? = null
    var discount_amount: String? = null
    var discount_text: String? = null
    var order_no: String? = null
    var pay_time: String? = null
    var use_type: String? = null
}
