/*
 * Holds one bookmaker's odds for a match, mapped by fastjson from snake_case keys: initial and
 * current left, middle and right values, the book and match ids, a jump link and the ovalue
 * fields. Every value is kept as a nullable string, so callers must do any numeric parsing
 * themselves.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * Declared open, so subclasses inherit these fields and isActive.
 */
@Keep
open class NativeDataPreCompanyIndexModel {

    var active: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "book_id")
    var book_id: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "current_left")
    var current_left: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "current_middle")
    var current_middle: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "current_right")
    var current_right: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "initial_left")
    var initial_left: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "initial_middle")
    var initial_middle: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "initial_right")
    var initial_right: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "jump_url")
    var jumpUrl: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "match_id")
    var match_id: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "ovalue")
    var ovalue: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "ovalue0")
    var ovalue0: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "sport_id")
    var sport_id: String? = null

    @JSONField(name = "type_id")
    var type_id: String? = null

    /**
     * Only the exact string "1" counts as active, while null, "0" or "true" give false.
     */
    fun isActive(): Boolean {
        return active == "1"
    }
}
