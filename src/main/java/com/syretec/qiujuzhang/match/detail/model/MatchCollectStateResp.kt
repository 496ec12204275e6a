/*
 * Holds the follow state, and fastjson maps the is_followed key onto followed.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class MatchCollectStateResp {
    @JSONField(name = "is_followed")
    var followed:Int? = null
}
