/*
 * Holds a user profile for chat, parsed by fastjson; every field is nullable, so a missing key
 * leaves null and callers must check before use.
 */
package com.syretec.qiujuzhang.match.detail.chat.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.business.model.CommonImageModel
import com.syretec.qiujuzhang.tips.model.VTag

@Keep
class ChatUserInfoResponse {
    @JSONField(name="nick_name")
    var nickName :String ?= null
    @JSONField(name="role")
    var role :Int ?= null
    @JSONField(name="custom_desc")
    var customDesc :String ?= null
    /**
     * Follow counts arrive as strings, not numbers.
     */
    @JSONField(name="following_num")
    var followingNum :String ?=null
    @JSONField(name="follower_num")
    var followerNum :String ?=null
    @JSONField(name="avatar")
    var avatar: CommonImageModel?= null
    @JSONField(name="first_tags")
    var firstTags :List<VTag>?= null
    @JSONField(name="level_icon")
    var levelIcon : CommonImageModel?= null
    @JSONField(name="follow_state")
    var follow_state :Int?= null
    /**
     * The property name differs from its JSON key; it is filled from "is_show_banned", so renaming
     * the property keeps the mapping because the annotation fixes the key.
     */
    @JSONField(name="is_show_banned")
    var banned_post :Int?= null
    @JSONField(name="uid")
    var uid :String?= null
    @JSONField(name="bottom_icon")
    var bottomIcon : String? = null
    @JSONField(name="right_icon")
    var rightIcon : String? = null
    /**
     * Hit figures are kept as strings as sent; no parsing happens here.
     */
    @JSONField(name="hit_high_num")
    var hitHighNum : String? = null
    @JSONField(name="hit_rate_desc")
    var hitRateDesc : String? = null
}
