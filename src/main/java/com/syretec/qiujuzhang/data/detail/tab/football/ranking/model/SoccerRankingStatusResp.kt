/*
 * Carries one team's ranking figures, split into all matches, home matches and away matches. Each
 * split has a match count followed by win, draw, loss, goal, concede and score fields. Every value
 * is a nullable string that starts as null, so a caller must check for null and parse before
 * comparing numbers.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

/**
 * Des：过程数据排名
 */
@Keep
class SoccerRankingStatusResp {
    var team_id: String? = null
    var team_name: String? = null

    /** 总赛事数 */
    var total_matches: String? = null

    /** 总赛事胜 */
    var total_normal_win: String? = null
    /**
     * Draw, loss, goal, concede and score follow win in this same order in all three splits.
     */
    var total_normal_draw: String? = null
    var total_normal_loss: String? = null
    var total_normal_goal: String? = null
    var total_normal_concede: String? = null
    var total_normal_score: String? = null
    var home_matches: String? = null

    /** 主场胜 */
    var home_normal_win: String? = null
    var home_normal_draw: String? = null
    var home_normal_loss: String? = null
    var home_normal_goal: String? = null
    var home_normal_concede: String? = null
    var home_normal_score: String? = null

    /** 客场赛事数 */
    var away_matches: String? = null

    /** 客场胜 */
    var away_normal_win: String? = null

    /** 客场平 */
    var away_normal_draw: String? = null
    var away_normal_loss: String? = null
    var away_normal_goal: String? = null
    var away_normal_concede: String? = null
    var away_normal_score: String? = null
    /**
     * These fields describe the row as a whole rather than any single split.
     */
    var season_id: String? = null
    var logo_url: String? = null
    var jump_url: String? = null
}
