/*
 * Carries one followed match: ids, status and scores as strings, start time as a Long, team and
 * user sub-objects, and tournament info.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo
import com.syretec.qiujuzhang.match.list.model.SportType

@Keep
class TipsFocusEventModel {
    var status_code: String? = null
    var sport_id: String? = null
    var match_id: String? = null
    var status: String? = null
    /**
     * Non-null, so it reads 0 when the payload omits the time.
     */
    var match_time: Long = 0L
    var home_team_score: String? = null
    var away_team_score: String? = null
    var article_num: String? = null//攻略数量
    var live_num: String? = null//直播数量
    var home_team: TipsTeamModel? = null
    var away_team: TipsTeamModel? = null
    var dv_user_info: TipsFocusUserInfo? = null
    var tournament: MatchLeagueInfo? = null

    /**
     * Returns 0 when sport_id equals the football type string and 1 for any other sport id, null
     * included.
     */
    fun reverse() = if (sport_id == SportType.SPORT_FOOTBALL.type) 0 else 1
}
