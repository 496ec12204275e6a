/*
 * Match description used by NewsItemModel and NewsMatchDescModel.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

@Keep
class NewsMatchDescInfo {

    var away_name: String? = null
    var home_name: String? = null

    var match_time: String? = null
    /**
     * Int fields default to 0 when absent, so 0 also means missing.
     */
    var match_id: Int = 0

    var away_logo: String? = null
    var home_logo: String? = null

    var home_team_id: String? = null
    var away_team_id: String? = null

    var sport_id: String? = null

    var home_rank: Int = 0
    var away_rank: Int = 0

    var tournament_id: String? = null
    var tournament_logo: String? = null
    var tournament_name: String? = null

    var status: Int = 0

    /**
     * Scores and match_time_str start as empty strings, not null, so reads need no null check.
     */
    var home_score: String = ""
    var away_score: String = ""

    var match_time_str: String = ""

    var status_code: Int = 0
    var round_name: String? = null

}
