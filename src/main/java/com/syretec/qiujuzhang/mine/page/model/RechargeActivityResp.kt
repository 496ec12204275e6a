/*
 * Describes a recharge activity: its amount, its mark and explanation texts, and a nullable list
 * of RechargeActivityCouponModel entries.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep

@Keep
class RechargeActivityResp {
    var recharge_amount: Int = 0
    var activity_mark: String? = null
    var explain_title: String? = null
    var explain_text: String? = null
    var coupon_list: List<RechargeActivityCouponModel>? = null
}
