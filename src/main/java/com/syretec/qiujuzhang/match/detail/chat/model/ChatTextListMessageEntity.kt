/*
 * Holds a page of chat messages; total is taken from the JSON as sent and is not derived from the
 * list's size.
 */
package com.syretec.qiujuzhang.match.detail.chat.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ChatTextListMessageEntity {
        @JSONField(name = "total")
    var total: Int? = null
        @JSONField(name = "list")
    var list: List<ChatTextDataMessageEntity>? = null


}
