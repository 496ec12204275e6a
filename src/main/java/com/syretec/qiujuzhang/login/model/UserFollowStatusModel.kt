/*
 * Follow and push flags are integers bound from is_followed and is_push, both defaulting to 0,
 * alongside nullable notice text.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class UserFollowStatusModel {
    constructor()

    @JSONField(name = "is_followed")
    var followed = 0

    @JSONField(name = "is_push")
    var push = 0
    var push_notice: String? = null
}
