/*
 * Describes one entry in a side's injury list, and all six fields are nullable strings mapped from
 * snake_case JSON keys.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class SoccerPlayerInjuryInfo {
    @JSONField(name = "position")
    var position: String? = null
    @JSONField(name = "player_name")
    var playerName: String? = null
    @JSONField(name = "reason")
    var reason: String? = null
    @JSONField(name = "identity")
    var identity: String? = null
    @JSONField(name = "shirt_number")
    var shirtNumber: String? = null
    /**
     * Statistics arrive as one string and are not parsed here.
     */
    @JSONField(name = "statistics")
    var statistics: String? = null
}
