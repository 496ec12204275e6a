/*
 * One filter option as a key and a display name, both nullable.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class TipsHomeFilterModel {
    var key: String? = null
    var name: String? = null
}
