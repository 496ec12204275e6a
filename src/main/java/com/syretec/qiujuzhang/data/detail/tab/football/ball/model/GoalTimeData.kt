/*
 * Holds one team's six score figures for a season and tournament, with every field a nullable
 * String defaulting to null.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.model

import androidx.annotation.Keep

@Keep
class GoalTimeData (
    var team_id: String? = null, //球队id
    var season_id: String? = null, //赛季id
    var tournament_id: String? = null, //赛事id
    var team_name: String? = null, //球队名称
    var logo_url: String? = null, //球队logo
    var first_score: String? = null,
    var second_score: String? = null,
    var third_score: String? = null,
    var fourth_score: String? = null,
    var fifth_score: String? = null,
    var sixth_score: String? = null,
)
