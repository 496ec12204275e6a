/*
 * Holds the match a live room belongs to: teams, time, sport, status and tournament.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * @desc：比赛实体类
 *
 */
@Keep
class LiveMatchModel {

    @JSONField(name = "home_team_name")
    var home_team_name: String? = null
    @JSONField(name = "away_team_name")
    var away_team_name: String? = null
    /**
     * Defaults to 0 when the key is absent, so the manager's string comparison sees "0" rather
     * than null.
     */
    @JSONField(name = "match_id")
    var matchId: Int = 0
    @JSONField(name = "match_time")
    var match_time: String? = null
    @JSONField(name = "sport_id")
    var sportId: String? = null
    @JSONField(name = "status")
    var status: String? = null
    @JSONField(name = "status_code")
    var status_code: String? = null

    var tournament_name: String? = null

}
