/*
 * Pairs an up_player and a down_player, both SoccerPlayerInfo, with a show_time string for one
 * substitution entry.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class TeamSubstituteInfo {
    @JSONField(name = "up_player")
    var upPlayer: SoccerPlayerInfo? = null
    @JSONField(name = "down_player")
    var downPlayer: SoccerPlayerInfo? = null
    @JSONField(name = "show_time")
    var showTime: String? = null
}
