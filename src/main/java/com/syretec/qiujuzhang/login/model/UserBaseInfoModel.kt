/*
 * Basic user profile mapped from JSON. Each JSONField pins a snake_case key to a camelCase
 * property, so renaming a property leaves its key unchanged.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.business.model.CommonImageModel

@Keep
class UserBaseInfoModel {
    /**
     * avatar is an image object and avatarUrl a plain string, and either can be filled alone.
     */
    @JSONField(name = "avatar")
    var avatar: CommonImageModel? = null

    @JSONField(name = "avatar_url")
    var avatarUrl: String? = null

    @JSONField(name = "nick_name")
    var nickName: String? = null

    @JSONField(name = "uid")
    var uid: String? = null

    @JSONField(name = "dv_uid")
    var dvUid: String? = null

    @JSONField(name = "user_desc")
    var user_desc: String? = null
}
