/*
 * Identifies the upcoming match and its round within a schedule response.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.model

import androidx.annotation.Keep

@Keep
class NextMatchModel {
    var match_id: Int? = null
    var round: String? = null
    var round_type: String? = null
}
