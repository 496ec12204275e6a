/*
 * Holds one football match lineup payload as fastjson fills it: formations, stadium name,
 * starters, substitutes, injuries and substitution records for each side. Each property maps to a
 * snake_case JSON key through @JSONField. Every property starts null, so a key missing from the
 * payload leaves null rather than an empty list or string.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class LineUpNewResponse {
    @JSONField(name = "home_formation")
    var homeFormation: String? = null

    @JSONField(name = "away_formation")
    var awayFormation: String? = null

    @JSONField(name = "stadium_cn_name")
    var stadiumCnName: String? = null

    /**
     * Kept as the raw string from the payload, not a Boolean, so callers must compare its text.
     */
    @JSONField(name = "has_lineup")
    var hasLineup: String? = null

    @JSONField(name = "home_starter_list")
    var homeStarterList: List<SoccerPlayerInfo>? = null

    @JSONField(name = "home_substitute_list")
    var homeSubstituteList: List<SoccerPlayerInfo>? = null

    @JSONField(name = "away_starter_list")
    var awayStarterList: List<SoccerPlayerInfo>? = null

    @JSONField(name = "away_substitute_list")
    var awaySubstituteList: List<SoccerPlayerInfo>? = null

    @JSONField(name = "home_player_injury")
    var homePlayerInjury: List<SoccerPlayerInjuryInfo>? = null

    @JSONField(name = "away_player_injury")
    var awayPlayerInjury: List<SoccerPlayerInjuryInfo>? = null

    @JSONField(name = "home_substitute_info")
    var homeSubstituteInfo: List<TeamSubstituteInfo>? = null

    @JSONField(name = "away_substitute_info")
    var awaySubstituteInfo: List<TeamSubstituteInfo>? = null

}
