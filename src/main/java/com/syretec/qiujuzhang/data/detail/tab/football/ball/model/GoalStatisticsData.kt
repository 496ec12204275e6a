/*
 * Holds one team's goal statistics for a season and tournament; every value, including counts,
 * averages and rates, is a nullable String that defaults to null, so callers must parse it
 * themselves.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.model

import androidx.annotation.Keep

@Keep
class GoalStatisticsData (
    var team_id: String? = null, //球队id
    var season_id: String? = null, //赛季id
    var tournament_id: String? = null, //赛事id
    var team_name: String? = null, //球队名称
    var logo_url: String? = null, //球队logo
    var matches: String? = null, //比赛场次
    var goal_avg: String? = null, //场均进球数
    var goal_0_5: String? = null, //0.5球率
    var goal_1_5: String? = null, //1.5球率
    var goal_2_5: String? = null, //2.5球率
    var goal_3_5: String? = null, //3.5球率
    var goal_4_5: String? = null, //4.5球率
    var goal_5_5: String? = null, //5.5球率
    var bts: String? = null, //双方进球
    var fts: String? = null,
    var cs: String? = null, //零封率
    var wtn: String? = null,
    var ltn: String? = null,
)
