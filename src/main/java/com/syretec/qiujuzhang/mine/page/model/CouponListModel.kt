/*
 * Wraps a nullable list of CouponModel entries, and @Keep holds the class through code shrinking.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep

@Keep
class CouponListModel {
    var list: List<CouponModel>? = null
}
