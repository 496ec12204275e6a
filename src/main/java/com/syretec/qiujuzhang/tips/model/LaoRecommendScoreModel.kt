/*
 * Shown score, holding the team1 and team2 values as strings that stay null when absent.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class LaoRecommendScoreModel {
    @JSONField(name = "team1")
    var team1: String? = null

    @JSONField(name = "team2")
    var team2: String? = null
}
