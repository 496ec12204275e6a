/*
 * Each property is bound through fastjson's JSONField to the JSON key of the same name.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class VTag {
    @JSONField(name = "text")
    var text: String? = null
    @JSONField(name = "hit_high_num")
    var hit_high_num: String? = null
    @JSONField(name = "style")
    var style: Int? = null
    @JSONField(name = "tournament_id")
    var tournament_id: Int = 0
}
