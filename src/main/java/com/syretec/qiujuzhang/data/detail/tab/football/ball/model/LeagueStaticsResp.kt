/*
 * Holds a flat set of nullable string values for home, away and total, each split into six
 * quarters and two halves, with every value paired with a matching _pre field. It has no logic:
 * all 48 fields start as null and stay null until assigned, so readers must handle null for each
 * one.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.model

import androidx.annotation.Keep

@Keep
class LeagueStaticsResp {
    /**
     * Values are stored as text, not numbers, so any arithmetic or comparison needs a parse that
     * copes with null and non-numeric strings.
     */
    var away_fifth_quarter: String? = null
    var away_fifth_quarter_pre: String? = null
    var away_first_half: String? = null
    var away_first_half_pre: String? = null
    var away_first_quarter: String? = null
    var away_first_quarter_pre: String? = null
    var away_fourth_quarter: String? = null
    var away_fourth_quarter_pre: String? = null
    var away_second_half: String? = null
    var away_second_half_pre: String? = null
    var away_second_quarter: String? = null
    var away_second_quarter_pre: String? = null
    var away_sixth_quarter: String? = null
    var away_sixth_quarter_pre: String? = null
    var away_third_quarter: String? = null
    var away_third_quarter_pre: String? = null
    var home_fifth_quarter: String? = null
    var home_fifth_quarter_pre: String? = null
    var home_first_half: String? = null
    var home_first_half_pre: String? = null
    var home_first_quarter: String? = null
    var home_first_quarter_pre: String? = null
    var home_fourth_quarter: String? = null
    var home_fourth_quarter_pre: String? = null
    var home_second_half: String? = null
    var home_second_half_pre: String? = null
    var home_second_quarter: String? = null
    var home_second_quarter_pre: String? = null
    var home_sixth_quarter: String? = null
    var home_sixth_quarter_pre: String? = null
    var home_third_quarter: String? = null
    var home_third_quarter_pre: String? = null
    var total_fifth_quarter: String? = null
    var total_fifth_quarter_pre: String? = null
    var total_first_half: String? = null
    var total_first_half_pre: String? = null
    var total_first_quarter: String? = null
    var total_first_quarter_pre: String? = null
    var total_fourth_quarter: String? = null
    var total_fourth_quarter_pre: String? = null
    var total_second_half: String? = null
    var total_second_half_pre: String? = null
    var total_second_quarter: String? = null
    var total_second_quarter_pre: String? = null
    var total_sixth_quarter: String? = null
    var total_sixth_quarter_pre: String? = null
    var total_third_quarter: String? = null
    var total_third_quarter_pre: String? = null
}
