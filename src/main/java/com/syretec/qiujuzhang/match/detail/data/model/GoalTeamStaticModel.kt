/*
 * Maps JSON keys home and away to GoalStaticTimeModel objects; a missing key leaves that side
 * null.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class GoalTeamStaticModel {
    @field:JSONField(name = "away")
    var away: GoalStaticTimeModel? = null

    @field:JSONField(name = "home")
    var home: GoalStaticTimeModel? = null
}
