/*
 * One match entry that pairs tournament and base info with two prediction models, predict and
 * predict_another, both nullable.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class LiaoMatchInfo {
    @JSONField(name = "tournament")
    var tournament: LaoMatchTournamentInfo? = null

    @JSONField(name = "base_info")
    var baseInfo: LiaoMatchBaseInfo? = null

    var predict: ArticlePredictModel? = null
    var predict_another: ArticlePredictModel? = null
}
