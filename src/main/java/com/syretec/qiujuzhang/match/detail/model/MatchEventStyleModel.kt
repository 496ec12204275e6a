/*
 * One match event, with every field, even time and injury_time, kept as a nullable string for
 * callers to parse.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class MatchEventStyleModel {
    var type_id: String? = null
    var time: String? = null
    var injury_time: String? = null
    var status_code: String? = null
    var player_name: String? = null
    var team: String? = null
}
