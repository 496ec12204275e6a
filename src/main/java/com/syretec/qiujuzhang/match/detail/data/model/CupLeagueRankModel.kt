/*
 * Pairs each side's tournament name with its rank data; JSONField maps the snake_case keys onto
 * camelCase properties.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class CupLeagueRankModel {
    @JSONField(name = "home_tournament")
    var homeTournament: String? = null

    @JSONField(name = "away_tournament")
    var awayTournament: String? = null

    /**
     * Stays null when the key is missing.
     */
    @JSONField(name = "home_rank")
    var homeRank: NativeDataCupLeagueModel? = null

    @JSONField(name = "away_rank")
    var awayRank: NativeDataCupLeagueModel? = null

}
