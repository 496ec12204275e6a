/*
 * Describes a discount offer; show comes from is_show and is a nullable Int, while the counters
 * beside it are non-null.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class NewUserDiscount {

    @JSONField(name = "is_show")
    var show : Int? = 0

    var coupon_name : String = ""

    var discount : Int = 0

    var num : Int = 0

    var img_url: String? = null
}
