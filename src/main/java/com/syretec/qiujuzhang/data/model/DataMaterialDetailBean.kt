/*
 * Holds one category entry parsed by fastjson from snake_case keys into nullable strings.
 */
package com.syretec.qiujuzhang.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class DataMaterialDetailBean {
    @field:JSONField(name = "category_name")
    var categoryName: String? = null

    @field:JSONField(name = "category_id")
    var categoryId: String? = null

    /**
     * Has no JSON mapping, so it holds local selection state and starts unchecked.
     */
    var isCheck = false

    @field:JSONField(name = "abbr")
    var abbr: String? = null

    @field:JSONField(name = "icon")
    var icon: String? = null

    @field:JSONField(name = "sport_id")
    var sportId: String? = null
}
