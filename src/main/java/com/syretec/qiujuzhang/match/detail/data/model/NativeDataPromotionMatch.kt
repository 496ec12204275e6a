package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataPromotionMatch {
    var match_id: String? = null // 对应 match_id 字段
    var home_team_name: String? = null       // JSON 中的 home_team_name
    var home_team_id: String? = null      // JSON 中的 home_team_id
    var away_team_name: String? = null // JSON 中的 away_team_name
    var away_team_id: String? = null
    var status: String? = null       // JSON 中的 status
    var status_code: String? = null         // JSON 中的 status_code
    var normal_score: PromotionMatchScoreModel? = null
    var final_score: PromotionMatchScoreModel? = null
}
