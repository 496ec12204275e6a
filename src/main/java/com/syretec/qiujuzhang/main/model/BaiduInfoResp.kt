/*
 * Response body carrying a single nullable click_id string.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class BaiduInfoResp {
    var click_id: String? = null
}
