/*
 * One system message with its title, content, send time and jump and image links.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class SystemMsgModel {
    var msg_id: String? = null
    var title: String? = null
    var content: String? = null
    var send_time: Long? = null
    var jump_url: String? = null
    var img_url: String? = null

    /**
     * Parsed from is_read as an int and left at 0 when absent.
     */
    @JSONField(name = "is_read")
    var read: Int = 0
}
