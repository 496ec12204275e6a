/*
 * Describes a popup whose is_show flag maps to show, with an image, text and an Int discount.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class InstallPopModel {

    @JSONField(name = "is_show")
    var show : Int = 0

    var pop_img : String? = null

    var text : String? = null

    var lowest_discount: Int = 0
}
