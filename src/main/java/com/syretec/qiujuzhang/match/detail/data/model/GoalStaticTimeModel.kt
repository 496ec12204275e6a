/*
 * Holds goal counts that fastjson reads from JSON, split into six numbered periods. The counts are
 * grouped as scored and conceded under home, away and total prefixes, giving 36 nullable Int
 * fields. Each field maps to the JSON key of the same name. Instances sit on the home and away
 * sides of GoalTeamStaticModel, so every side carries its own home, away and total sets.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class GoalStaticTimeModel {
    @field:JSONField(name = "home_scored_first_quarter")
    var home_scored_first_quarter: Int? = null

    @field:JSONField(name = "home_scored_second_quarter")
    var home_scored_second_quarter: Int? = null

    @field:JSONField(name = "home_scored_third_quarter")
    var home_scored_third_quarter: Int? = null

    @field:JSONField(name = "home_scored_fourth_quarter")
    var home_scored_fourth_quarter: Int? = null

    @field:JSONField(name = "home_scored_fifth_quarter")
    var home_scored_fifth_quarter: Int? = null

    @field:JSONField(name = "home_scored_sixth_quarter")
    var home_scored_sixth_quarter: Int? = null

    /**
     * Conceded counts use the same first-to-sixth layout as the scored counts above.
     */
    @field:JSONField(name = "home_conceded_first_quarter")
    var home_conceded_first_quarter: Int? = null

    @field:JSONField(name = "home_conceded_second_quarter")
    var home_conceded_second_quarter: Int? = null

    @field:JSONField(name = "home_conceded_third_quarter")
    var home_conceded_third_quarter: Int? = null

    @field:JSONField(name = "home_conceded_fourth_quarter")
    var home_conceded_fourth_quarter: Int? = null

    @field:JSONField(name = "home_conceded_fifth_quarter")
    var home_conceded_fifth_quarter: Int? = null

    @field:JSONField(name = "home_conceded_sixth_quarter")
    var home_conceded_sixth_quarter: Int? = null

    /**
     * Away-prefixed counts repeat the home layout key for key.
     */
    @field:JSONField(name = "away_scored_first_quarter")
    var away_scored_first_quarter: Int? = null

    @field:JSONField(name = "away_scored_second_quarter")
    var away_scored_second_quarter: Int? = null

    @field:JSONField(name = "away_scored_third_quarter")
    var away_scored_third_quarter: Int? = null

    @field:JSONField(name = "away_scored_fourth_quarter")
    var away_scored_fourth_quarter: Int? = null

    @field:JSONField(name = "away_scored_fifth_quarter")
    var away_scored_fifth_quarter: Int? = null

    @field:JSONField(name = "away_scored_sixth_quarter")
    var away_scored_sixth_quarter: Int? = null

    @field:JSONField(name = "away_conceded_first_quarter")
    var away_conceded_first_quarter: Int? = null

    @field:JSONField(name = "away_conceded_second_quarter")
    var away_conceded_second_quarter: Int? = null

    @field:JSONField(name = "away_conceded_third_quarter")
    var away_conceded_third_quarter: Int? = null

    @field:JSONField(name = "away_conceded_fourth_quarter")
    var away_conceded_fourth_quarter: Int? = null

    @field:JSONField(name = "away_conceded_fifth_quarter")
    var away_conceded_fifth_quarter: Int? = null

    @field:JSONField(name = "away_conceded_sixth_quarter")
    var away_conceded_sixth_quarter: Int? = null

    /**
     * Total-prefixed counts come straight from the JSON. Nothing here adds home and away together,
     * so a total need not equal the sum of the matching fields.
     */
    @field:JSONField(name = "total_scored_first_quarter")
    var total_scored_first_quarter: Int? = null

    @field:JSONField(name = "total_scored_second_quarter")
    var total_scored_second_quarter: Int? = null

    @field:JSONField(name = "total_scored_third_quarter")
    var total_scored_third_quarter: Int? = null

    @field:JSONField(name = "total_scored_fourth_quarter")
    var total_scored_fourth_quarter: Int? = null

    @field:JSONField(name = "total_scored_fifth_quarter")
    var total_scored_fifth_quarter: Int? = null

    @field:JSONField(name = "total_scored_sixth_quarter")
    var total_scored_sixth_quarter: Int? = null

    @field:JSONField(name = "total_conceded_first_quarter")
    var total_conceded_first_quarter: Int? = null

    @field:JSONField(name = "total_conceded_second_quarter")
    var total_conceded_second_quarter: Int? = null

    @field:JSONField(name = "total_conceded_third_quarter")
    var total_conceded_third_quarter: Int? = null

    @field:JSONField(name = "total_conceded_fourth_quarter")
    var total_conceded_fourth_quarter: Int? = null

    @field:JSONField(name = "total_conceded_fifth_quarter")
    var total_conceded_fifth_quarter: Int? = null

    /**
     * Last of the 36 keys. A new period would need its own annotated field in each of the six
     * groups.
     */
    @field:JSONField(name = "total_conceded_sixth_quarter")
    var total_conceded_sixth_quarter: Int? = null
}
