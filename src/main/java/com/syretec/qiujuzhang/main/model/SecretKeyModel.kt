/*
 * Plain data holders for settings. Each property is a mutable non-null String with an initializer,
 * so reading one from Kotlin needs no null check. @Keep stops the shrinker from removing or
 * renaming the class, so its property names stay stable for any code that finds them by name.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class SecretKeyModel {

    /**
     * These properties have no logic. Reads and writes go straight to the backing fields.
     */
    var setting_company_odds: String= ""
    var setting_show_odds: String= ""
    var setting_init_odds: String= ""
    var setting_current_odds: String= ""
    var europe_odds: String= ""
    var asia_odds: String= ""
    var odds: String= ""
    var match_pre_odds: String= ""
    var let_odds: String= ""

    var let_company_up: String= ""
    var let_company_same: String= ""
    var let_company_down: String= ""
    var let_score: String= ""
    var let_score_up: String= ""
    var let_score_same: String= ""
    var let_score_down: String= ""
    var odds_statistics: String= ""
    var let_statistics: String= ""
    var league_odds_trend: String= ""
    var league_odds_compare: String= ""
    var win_odds: String= ""
    var loss_odds: String= ""
    var win_odds_rate: String= ""
    var let_goal_filter: String= ""
    var win_odds_compare: String= ""
    var pan_desc: String= ""
    var no_pan: String= ""
}
