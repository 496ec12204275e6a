/*
 * Holds one book's figures as nullable strings: initial and current left, middle and right values,
 * each set with a return rate, plus two ovalue strings.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class MatchIndexBook {

    var book_name: String? = null
    var book_id: String? = null
    var type_id: String? = null
    /**
     * Defaults to 0 when the key is absent, unlike the nullable strings.
     */
    var change_time: Long = 0

    var initial_left: String? = null
    var initial_middle: String? = null
    var initial_right: String? = null
    var initial_return_rate: String? = null

    var current_left: String? = null
    var current_middle: String? = null
    var current_right: String? = null
    var current_return_rate: String? = null


    var ovalue:String? = null

    var ovalue0:String? = null

    /**
     * Read from the JSON key jump_url rather than the property name.
     */
    @JSONField(name = "jump_url")
    var jumpUrl: String? = null

    /**
     * These three flags carry defaults: isCheck starts true, detailCheck and hasBeforeLine start
     * false.
     */
    var detailCheck: Boolean = false

    var hasBeforeLine:Boolean = false

    var isCheck = true
}
