/*
 * Pairs the home and away TotalScoreModel, mapped from the home_team and away_team keys, with
 * either side null when absent.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class NativeDataTotalScoreResponse {
    @JSONField(name = "home_team") var homeTeam: TotalScoreModel? = null
    @JSONField(name = "away_team") var awayTeam: TotalScoreModel? = null
}
