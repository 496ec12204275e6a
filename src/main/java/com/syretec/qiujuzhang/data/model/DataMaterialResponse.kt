/*
 * Groups category entries under one continent, as parsed by fastjson.
 */
package com.syretec.qiujuzhang.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class DataMaterialResponse {
    @field:JSONField(name = "continent")
    var continent: String? = null

    @field:JSONField(name = "list")
    var list: List<DataMaterialDetailBean>? = null
    /**
     * Local selection flag for the continent, not read from JSON.
     */
    var isCheck = false

    @field:JSONField(name = "continent_icon")
    var continentIcon: String? = null
}
