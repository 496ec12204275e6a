/*
 * Wraps one nullable bd_vid string for JSON mapping.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class BaiduVid {
    var bd_vid: String? = null
}
