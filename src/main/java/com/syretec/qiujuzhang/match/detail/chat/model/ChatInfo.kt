/*
 * Holds chat room settings parsed by fastjson, including gift counts and a gift list whose entries
 * become GiftConfigModel objects.
 */
package com.syretec.qiujuzhang.match.detail.chat.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ChatInfo {
    @JSONField(name = "hint_msg")
    var hintMsg: String? = null

    @JSONField(name = "article_count")
    var articleCount: Int? = null

    /**
     * Filled from the "gift_num_level" key.
     */
    @JSONField(name = "gift_num_level")
    var giftNum: List<Int>? = null

    @JSONField(name = "group_id")
    var groupId: String? = null

    @JSONField(name = "gift_config_list")
    var giftConfig: List<GiftConfigModel>? = null
}
