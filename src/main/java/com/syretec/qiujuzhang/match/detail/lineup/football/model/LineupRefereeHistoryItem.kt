/*
 * Describes one past match in a referee's history, with card and penalty counts, the score and the
 * team names.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class LineupRefereeHistoryItem {
    var yellow_card: Int = 0
    var red_card: Int = 0
    var penalty: Int = 0
    var tournament_name: String? = null
    @JSONField(name = "home_show_score")
    var homeTeamScore: Int = 0
    @JSONField(name = "away_show_score")
    var awayTeamScore: Int = 0
    @JSONField(name = "home_team_name")
    var homeTeamName: String? = null
    @JSONField(name = "away_team_name")
    var awayTeamName: String? = null
    @JSONField(name = "match_time")
    var matchTime: String? = null
    @JSONField(name = "match_id")
    var matchId: String? = null
}
