/*
 * One selectable issue with a date and display lines, where fastjson fills show from the is_show
 * key.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class MatchIssueModel {

    /**
     * issue
     */
    var issue: String? = null

    /**
     * date
     */
    var date: String? = null

    /**
     * default
     */
    var default = 0

    /**
     * 是否显示
     */
    @JSONField(name = "is_show")
    var show = 0

    /**
     * second_line
     */
    var second_line: String? = null

    /**
     * first_line starts empty but is nullable, while second_line starts null.
     */
    var first_line :String ?=""
}
