/*
 * Holds one expert's ranking row, with the author model and good leagues embedded; its rate and
 * count fields are Strings that default to empty.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ExpertRankModel {
    var uid: String? = null
    var user_info: LiaoAuthorModel? = null
    var sale_num: Int = 0
    var hit_rate: String = ""
    var hit_rate_x: String = ""
    var hit_rate_y: String = ""
    var hit_high_num:String = ""
    var recent_20_return_rate:String = ""
    var recent_20_num:String = ""

    var good_league: MutableList<ExpertRankLeague>? = null

    /**
     * Fastjson maps is_followed to followed and is_push to push as Int flags.
     */
    @JSONField(name = "is_followed")
    var followed: Int = 0

    @JSONField(name = "is_push")
    var push: Int = 0
}
