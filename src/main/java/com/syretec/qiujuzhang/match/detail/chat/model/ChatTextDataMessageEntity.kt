/*
 * Wraps one chat message together with its sub_type; ChatTextListMessageEntity holds a list of
 * these wrappers.
 */
package com.syretec.qiujuzhang.match.detail.chat.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ChatTextDataMessageEntity {
    @JSONField(name = "sub_type")
    var sub_type :String? = null
        @JSONField(name = "data")
    var data: ChatTextMessageEntity? = null
}
