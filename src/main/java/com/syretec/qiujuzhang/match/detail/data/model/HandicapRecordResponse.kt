/*
 * Pairs home and away HandicapRecordModel counters with a description string for each; all four
 * fields start null.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class HandicapRecordResponse {
    var away: HandicapRecordModel? = null
    var away_description: String? = null
    var home: HandicapRecordModel? = null
    var home_description: String? = null
}
