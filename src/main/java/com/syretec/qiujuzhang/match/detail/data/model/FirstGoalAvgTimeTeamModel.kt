/*
 * Holds average scored and conceded first-goal times, split into home, away and total figures, as
 * nullable Floats.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class FirstGoalAvgTimeTeamModel {
    /**
     * The JSONField names equal the property names, so renaming a property alone does not change
     * its JSON key.
     */
    @JSONField(name = "home_scored_first_time_avg")
    var home_scored_first_time_avg: Float? = null

    @JSONField(name = "home_conceded_first_time_avg")
    var home_conceded_first_time_avg: Float? = null

    @JSONField(name = "away_scored_first_time_avg")
    var away_scored_first_time_avg: Float? = null

    @JSONField(name = "away_conceded_first_time_avg")
    var away_conceded_first_time_avg: Float? = null

    @JSONField(name = "total_scored_first_time_avg")
    var total_scored_first_time_avg: Float? = null

    @JSONField(name = "total_conceded_first_time_avg")
    var total_conceded_first_time_avg: Float? = null
}
