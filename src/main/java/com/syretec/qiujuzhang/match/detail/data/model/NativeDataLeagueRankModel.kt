/*
 * Groups the home and away teams' area labels with their NativeDataLeagueTeamRank tables, and any
 * of the four properties may be null.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataLeagueRankModel {

    val away_area: String? = null
    val away_table: NativeDataLeagueTeamRank? = null
    val home_area: String? = null
    val home_table: NativeDataLeagueTeamRank? = null

}
