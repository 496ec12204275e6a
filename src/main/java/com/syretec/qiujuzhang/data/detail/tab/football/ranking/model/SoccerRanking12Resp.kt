/*
 * Carries one team's results split by first half and second half, for all matches, for home
 * matches and for away matches. Each half in each split repeats the same six fields (win, draw,
 * loss, goal, concede and score) in that order. Every value is kept as a nullable string, so a
 * caller must parse it before doing arithmetic and must allow for null.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

/**
 * Des：上下半场排名
 */
@Keep
class SoccerRanking12Resp {
    /**
     * These fields, together with logo_url and jump_url at the end, describe the team the row
     * belongs to rather than its statistics.
     */
    var team_id: String? = null
    var team_name: String? = null

    /** 总赛事数 */
    var total_matches: String? = null

    /** 总赛事上半场 */
    var total_first_half_win: String? = null
    var total_first_half_draw: String? = null
    var total_first_half_loss: String? = null
    var total_first_half_goal: String? = null
    var total_first_half_concede: String? = null
    /**
     * The score is stored as given, like the other counters; nothing here derives it from win,
     * draw and loss.
     */
    var total_first_half_score: String? = null

    /** 总赛事下半场 */
    var total_second_half_win: String? = null
    var total_second_half_draw: String? = null
    var total_second_half_loss: String? = null
    var total_second_half_goal: String? = null
    var total_second_half_concede: String? = null
    var total_second_half_score: String? = null
    /**
     * The home match count comes just before the home first-half block it belongs with.
     */
    var home_matches: String? = null

    /** 主场上半场 */
    var home_first_half_win: String? = null
    var home_first_half_draw: String? = null
    var home_first_half_loss: String? = null
    var home_first_half_goal: String? = null
    var home_first_half_concede: String? = null
    var home_first_half_score: String? = null

    /** 主场下半场 */
    var home_second_half_win: String? = null
    var home_second_half_draw: String? = null
    var home_second_half_loss: String? = null
    var home_second_half_goal: String? = null
    var home_second_half_concede: String? = null
    var home_second_half_score: String? = null

    /** 客场赛事数 */
    var away_matches: String? = null

    /** 客场上半场 */
    var away_first_half_win: String? = null
    var away_first_half_draw: String? = null
    var away_first_half_loss: String? = null
    var away_first_half_goal: String? = null
    var away_first_half_concede: String? = null
    var away_first_half_score: String? = null
    /**
     * The away second-half block has no heading comment, but it follows the same six-field pattern
     * as the other blocks.
     */
    var away_second_half_win: String? = null
    var away_second_half_draw: String? = null
    var away_second_half_loss: String? = null
    var away_second_half_goal: String? = null
    var away_second_half_concede: String? = null
    var away_second_half_score: String? = null
    /**
     * These fields apply to the whole row rather than to one split or half.
     */
    var season_id: String? = null
    var logo_url: String? = null
    var jump_url: String? = null
}
