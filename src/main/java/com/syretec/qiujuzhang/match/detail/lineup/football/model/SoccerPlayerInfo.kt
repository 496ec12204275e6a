/*
 * Describes one player in a lineup and serves for starters, substitutes and both sides of a
 * substitution record. Every field is a nullable string except the event list and the rating.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.match.detail.model.EventSpecialModel

@Keep
class SoccerPlayerInfo {
    @JSONField(name = "player_id")
    var playerId: String? = null
    @JSONField(name = "player_name")
    var playerName: String? = null
    @JSONField(name = "position")
    var position: String? = null
    @JSONField(name = "position_name")
    var positionName: String? = null
    @JSONField(name = "market_value")
    var marketValue: String? = null
    @JSONField(name = "team_id")
    var teamId: String? = null
    @JSONField(name = "player_pic_url")
    var playerPicUrl: String? = null
    @JSONField(name = "team_name")
    var teamName: String? = null
    /**
     * The shirt number is a string, so sorting it numerically needs an explicit conversion.
     */
    @JSONField(name = "shirt_number")
    var shirtNumber: String? = null
    @JSONField(name = "substitute")
    var substitute: String? = null
    @JSONField(name = "event_list")
    var eventList: List<EventSpecialModel>? = null
    /**
     * This is a nullable Float, so a missing rating stays null and is distinct from 0.
     */
    @JSONField(name = "rating")
    var rating: Float? = null
}
