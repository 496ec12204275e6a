/*
 * Holds one team's goal counts, split three ways: total, home or away; scored or conceded; and six
 * numbered quarters. It also carries tournament, team and season ids, a team name and a logo URL.
 * Every field is a nullable String that defaults to null, so callers must check for null and parse
 * the numeric text themselves.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.model

import androidx.annotation.Keep

@Keep
class GoalTimeResp {
        var tournament_id: String? = null
        var team_id: String? = null
        var season_id: String? = null
        /**
         * The fourth to sixth quarters are declared before the first to third, and each quarter
         * has the same six scope and direction fields.
         */
        var total_scored_fifth_quarter: String? = null
        var total_scored_fourth_quarter: String? = null
        var total_scored_sixth_quarter: String? = null
        var total_conceded_fifth_quarter: String? = null
        var total_conceded_fourth_quarter: String? = null
        var total_conceded_sixth_quarter: String? = null
        var home_scored_fifth_quarter: String? = null
        var home_scored_fourth_quarter: String? = null
        var home_scored_sixth_quarter: String? = null
        var home_conceded_fifth_quarter: String? = null
        var home_conceded_fourth_quarter: String? = null
        var home_conceded_sixth_quarter: String? = null
        var away_scored_fifth_quarter: String? = null
        var away_scored_fourth_quarter: String? = null
        var away_scored_sixth_quarter: String? = null
        var away_conceded_fifth_quarter: String? = null
        var away_conceded_fourth_quarter: String? = null
        var away_conceded_sixth_quarter: String? = null
        var total_scored_first_quarter: String? = null
        var total_scored_second_quarter: String? = null
        var total_conceded_first_quarter: String? = null
        var total_conceded_second_quarter: String? = null
        var home_scored_first_quarter: String? = null
        var home_scored_second_quarter: String? = null
        var home_conceded_first_quarter: String? = null
        var home_conceded_second_quarter: String? = null
        var away_scored_first_quarter: String? = null
        var away_scored_second_quarter: String? = null
        var away_conceded_first_quarter: String? = null
        var away_conceded_second_quarter: String? = null
        var total_scored_third_quarter: String? = null
        var total_conceded_third_quarter: String? = null
        var home_scored_third_quarter: String? = null
        var home_conceded_third_quarter: String? = null
        var away_scored_third_quarter: String? = null
        var away_conceded_third_quarter: String? = null
        /**
         * The team name and logo URL sit beside the counts and may also be null.
         */
        var team_name: String? = null
        var logo_url: String? = null
}
