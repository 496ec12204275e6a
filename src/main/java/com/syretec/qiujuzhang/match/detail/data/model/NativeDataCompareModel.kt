/*
 * Holds home, away and league averages as three nullable NativeDataTeamCompare values.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class NativeDataCompareModel {

    @JSONField(name = "away_avg_data")
    var away_avg_data: NativeDataTeamCompare? = null

    @JSONField(name = "home_avg_data")
    var home_avg_data: NativeDataTeamCompare? = null

    /**
     * Without a JSONField, fastjson maps this by its property name.
     */
    var league_avg_data: NativeDataTeamCompare? = null

}
