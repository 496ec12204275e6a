/*
 * Describes one coupon with nullable string fields, except discount, which is an Int.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class TipsCouponModel {
    var coupon_name: String? = null
    var coupon_desc: String? = null
    var coupon_limit_desc: String? = null
    var coupon_id: String? = null
    /**
     * Stays 100 unless the payload supplies a value.
     */
    var discount: Int = 100
    var total: String? = null
    var type: String? = null
}
