/*
 * Holds one coupon's texts and its integer discount and type codes, all nullable and null by
 * default.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep

@Keep
class CouponModel {
    var desc: String? = null
    var discount: Int? = null
    var eid: String? = null
    var subtitle: String? = null
    var title: String? = null
    var expire_time_desc: String? = null
    var type: Int? = null
}
