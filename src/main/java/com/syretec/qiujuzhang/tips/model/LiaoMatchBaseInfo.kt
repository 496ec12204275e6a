/*
 * Core details of one match: both teams, kickoff time, status codes, play type, shown score and a
 * follow flag. JSONField maps most keys, and the last three fields bind by their own names.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class LiaoMatchBaseInfo {
    @JSONField(name = "home_team")
    var homeTeam: LaoMatchTeamInfo? = null

    /**
     * This is a Long with a default of 0, so a missing time reads as 0, not null.
     */
    @JSONField(name = "match_time")
    var match_time: Long = 0

    @JSONField(name = "status")
    var status: Int? = null

    @JSONField(name = "match_id")
    var matchId: String? = null

    @JSONField(name = "play_type")
    var play_type: String? = null

    @JSONField(name = "sport_id")
    var sportId: String? = null

    @JSONField(name = "show_score")
    var showScore: LaoRecommendScoreModel? = null

    @JSONField(name = "away_team")
    var awayTeam: LaoMatchTeamInfo? = null

    @JSONField(name = "status_code")
    var statusCode: Int? = null

    var tag_text: String? = null

    var lottery_round: String? = null
    var followed: Int? = 0

}
