/*
 * Holds a nullable list of coupons and a nullable list of plain strings.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class TipsCouponListModel {
    var list: MutableList<TipsCouponModel>? = null
    var expert_package: MutableList<String>? = null
}
