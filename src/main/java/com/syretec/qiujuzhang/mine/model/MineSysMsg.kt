/*
 * System-message summary with sender, avatar, unread count and latest message.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class MineSysMsg {
    var nick_name: String? = null
    var avatar: String? = null
    var unread_num: String? = null
    var latest_msg: SystemMsgModel? = null
}
