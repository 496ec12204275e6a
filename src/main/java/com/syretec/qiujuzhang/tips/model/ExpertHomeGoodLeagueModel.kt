/*
 * Holds one league an expert does well in, with hit-rate figures and counts that default to zero.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ExpertHomeGoodLeagueModel {
    var tournament_id: Int = 0
    var tournament_logo: String? = null

    /**
     * Fastjson fills this field from either the tournament_name or the tournament_alias JSON key.
     */
    @JSONField(name = "tournament_name", alternateNames = ["tournament_alias"])
    var tournament_alias: String? = null
    /**
     * Defaults to an empty String rather than null.
     */
    var hit_rate: String = ""
    var hit_rate_x:Int = 0
    var hit_rate_y:Int = 0
    var max_high_num:Int = 0
    var hit_high_num:Int = 0
    var max_trend_red:Int = 0

}
