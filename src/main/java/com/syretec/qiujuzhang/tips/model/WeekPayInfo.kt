/*
 * Start time, end time and usable count, all kept as nullable strings.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class WeekPayInfo {
    var start_time: String? = null
    var end_time: String? = null
    var usable_num: String? = null
}
