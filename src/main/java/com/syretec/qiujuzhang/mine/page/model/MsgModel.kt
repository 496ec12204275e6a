/*
 * Holds one message's title, content, time text, image and jump target, all as nullable strings.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep

@Keep
class MsgModel {
    var title: String? = null
    var content: String? = null
    var msg_time: String? = null
    var img: String? = null
    var jump_url: String? = null
}
