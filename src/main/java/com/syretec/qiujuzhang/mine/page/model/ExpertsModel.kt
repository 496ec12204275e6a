/*
 * Holds one expert's profile and counts, with the counts defaulting to 0. @JSONField maps the JSON
 * keys is_push and is_followed onto push and followed for fastjson.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ExpertsModel {
    var uid: String? = null
    var nick_name: String? = null
    var avatar: String? = null
    var user_desc: String? = null
    var follower_num: Int = 0
    var total_article: Int = 0
    var article_count: Int = 0
    @JSONField(name = "is_push")
    var push = 0
    @JSONField(name = "is_followed")
    var followed = 0
}
