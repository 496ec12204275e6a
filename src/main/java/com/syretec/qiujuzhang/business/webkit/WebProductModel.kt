/*
 * One product entry of three optional strings; @Keep leaves the field names, including
 * period_info, unchanged.
 */
package com.syretec.qiujuzhang.business.webkit

import androidx.annotation.Keep

@Keep
class WebProductModel {
    var price: String? = null

    var period_info: String? = null

    var type: String? = null
}
