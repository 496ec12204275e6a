/*
 * Holds a FullHalfWLModel for each side, read by fastjson from the home_team and away_team keys.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class NativeDataFullHalfWLModel {

    @JSONField(name = "home_team")
    var homeTeam: FullHalfWLModel? = null

    @JSONField(name = "away_team")
    var awayTeam: FullHalfWLModel? = null
}
