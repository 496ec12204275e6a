/*
 * Fastjson-mapped title, subtitle and active flag, with the flag read from the is_active key.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ApplyStatusModel {
    var title: String? = null
    var subtitle: String? = null

    @JSONField(name = "is_active")
    var active: String? = null
}
