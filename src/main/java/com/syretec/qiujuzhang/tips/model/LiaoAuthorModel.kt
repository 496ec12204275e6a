/*
 * Author profile parsed with fastjson, covering counts, rates, tags, avatar and identity. Most
 * fields are nullable strings mapped through JSONField. The class is open, so it can be extended.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
open class LiaoAuthorModel {
    @JSONField(name = "is_buy_count")
    var buy_count: String? = null

    /**
     * Tags arrive as two separate lists, first_tags and second_tags, each made of VTag items.
     */
    @JSONField(name = "first_tags")
    var firstTags: List<VTag>? = null

    @JSONField(name = "second_tags")
    var secondTags: List<VTag>? = null

    /**
     * 大专家标识
     */
    @JSONField(name = "role_icon_url")
    var role_icon_url: String? = null

    /**
     * Counts and rates arrive as strings, so callers must parse them before doing arithmetic.
     */
    @JSONField(name = "total_article")
    var total_article: String? = null

    @JSONField(name = "recent_max_return_rate")
    var recent_max_return_rate: String? = null

    @JSONField(name = "avatar")
    var avatar: String? = null

    /**
     * 关注数
     */
    @JSONField(name = "follower_num")
    var follower_num: String? = null

    @JSONField(name = "article_count")
    var articleCount: String? = null

    @JSONField(name = "uid")
    var uid: String? = null

    @JSONField(name = "user_desc")
    var userDesc: String? = null

    @JSONField(name = "nick_name")
    var nickName: String? = null

    @JSONField(name = "hit_rate")
    var hit_rate: String? = null

}
