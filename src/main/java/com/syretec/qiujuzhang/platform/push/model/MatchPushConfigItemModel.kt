/*
 * One push setting entry parsed by fastjson; the JSON key is_open fills open.
 */
package com.syretec.qiujuzhang.platform.push.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
class MatchPushConfigItemModel {
    var push_type: Int? = null

    @JSONField(name = "is_open")
    var open: Int? = null
}
