/*
 * Tournament details attached to a match detail. Every field except tournament_id is a nullable
 * String, so flags such as reverse and hot arrive as text for callers to interpret.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class MatchLeagueInfo {
    /**
     * This is Int? here, while MatchDetailInfoModel keeps tournament_id as String?, so comparing
     * the two needs a conversion.
     */
    var tournament_id: Int? = null
    var current_season_id: String? = null
    var logo_url: String? = null
    var tournament_name: String? = null
    var description: String? = null
    var category_id: String? = null
    var type: String? = null
    var color: String? = null
    var rank: String? = null
    var sport_id: String? = null
    var level: String? = null
    var reverse: String? = null
    var sport_type: String? = null
    var period_type: String? = null

    /**
     * Read from the JSON key is_hot.
     */
    @JSONField(name = "is_hot")
    var hot: String? = null
}
