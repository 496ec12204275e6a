/*
 * Splits a team's standings into home, away and combined rows, any of which may be null.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataLeagueTeamRank {
    val away: NativeDataLeagueStatisticsItem? = null
    val home: NativeDataLeagueStatisticsItem? = null
    val total: NativeDataLeagueStatisticsItem? = null
}
