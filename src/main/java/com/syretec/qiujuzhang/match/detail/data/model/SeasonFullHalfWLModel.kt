/*
 * Carries current-season and last-season NativeDataFullHalfWLModel records, plus a nullable
 * jump_url string.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class SeasonFullHalfWLModel {
    var jump_url: String? = null

    /**
     * fastjson binds the snake-case JSON keys to these camel-case properties.
     */
    @JSONField(name = "current_season")
    var currentSeason: com.syretec.qiujuzhang.match.detail.data.model.NativeDataFullHalfWLModel? = null

    @JSONField(name = "last_season")
    var lastSeason: com.syretec.qiujuzhang.match.detail.data.model.NativeDataFullHalfWLModel? = null
}
