/*
 * Invitation summary with current and total amounts and invite count.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class MyExtendInfo {
    var current_amount: String? = null
    var invite_total_num: String? = null
    var total_amount: String? = null
}
