/*
 * Holds one team's per-match averages as nullable strings: points, goals scored and goals
 * conceded, each taken over all matches and over recent matches.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TeamTechStateModel {
    var total_normal_score_avg/*全部场均得分*/: String? = null
    var total_normal_goal_avg/*全部场均进球*/: String? = null
    var total_normal_concede_avg/*全部场均失球*/: String? = null
    var total_recent_score_avg/*近期场均得分*/: String? = null
    var total_recent_goal_avg/*近期场均进球*/: String? = null
    var total_recent_concede_avg/*近期场均失球*/: String? = null
}
