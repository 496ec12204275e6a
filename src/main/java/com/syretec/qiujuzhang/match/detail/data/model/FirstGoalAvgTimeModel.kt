/*
 * Wraps one FirstGoalAvgTimeTeamModel per side, read from the keys "home" and "away"; either may
 * be null.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class FirstGoalAvgTimeModel {
    @JSONField(name = "home")
    var home: FirstGoalAvgTimeTeamModel? = null

    @JSONField(name = "away")
    var away: FirstGoalAvgTimeTeamModel? = null
}
