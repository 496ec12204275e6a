/*
 * Describes the match behind an intelligence entry: its schedule, tournament, both teams, lottery
 * round and issue codes, and scores. Every field has a non-null default, so absent values read as
 * empty strings or zero rather than null.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

/**
 * Scores, ids and sport_id are strings, while start_time is a Long and match_time is a string, so
 * callers must parse them before comparing or doing arithmetic. sport_id uses the same 1 and 2
 * that prefix the MatchPageType types.
 */
@Keep
class MatchIntelligenceMatchInfo {

    /**
     * bd_reverse
     */
    var bd_reverse = 0

    /**
     * jc_reverse
     */
    var jc_reverse = 0

    /**
     * start_time
     */
    var start_time: Long = 0

    /**
     * status
     */
    var status = 0

    /**
     * status_code
     */
    var status_code = 0

    /**
     * 赛程id
     */
    var match_id = ""

    /**
     * 比赛类型 1：足球，2：篮球，
     */
    var sport_id = ""

    /**
     * 比赛时间
     */
    var match_time = ""

    /**
     * 赛事id
     */
    var tournament_id = ""


    /**
     * 赛事名称
     */
    var tournament_name = ""

    /**
     * 主队id
     */
    var home_team_id = ""

    /**
     * 主队名称
     */
    var home_team_name = ""


    /**
     * 主队图标
     */
    var home_team_logo = ""

    /**
     * 客队id
     */
    var away_team_id = ""

    /**
     * 客队名称
     */
    var away_team_name = ""


    /**
     * 客队图标
     */
    var away_team_logo = ""

    /**
     * 竞彩周 如:周五001 :jc_round
     */
    var jc_round = ""

    /**
     * jc_issue  如： 20200101
     */
    var jc_issue = ""

    /**
     * 北单周
     */
    var bd_round = ""

    /**
     * 北单issue
     */
    var bd_issue = ""

    /**
     * home_team_score
     */
    var home_team_score = ""

    /**
     * away_team_score
     */
    var away_team_score = ""

    /**
     * 主队90分钟完场比分:home_team_normal_time_score
     */
    var home_team_normal_time_score = ""

    /**
     *  客队90分钟完场比分:away_team_normal_time_score
     */
    var away_team_normal_time_score = ""

}
