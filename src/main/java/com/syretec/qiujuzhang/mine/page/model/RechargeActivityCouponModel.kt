/*
 * Holds one recharge-activity coupon: a nullable name plus discount and count, both defaulting to
 * 0.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep

@Keep
class RechargeActivityCouponModel {
    var name: String? = null
    var discount: Int = 0
    var num: Int = 0
}
