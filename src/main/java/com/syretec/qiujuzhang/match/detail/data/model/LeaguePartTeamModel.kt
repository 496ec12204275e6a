/*
 * Holds one nullable LeagueTeamItemModel table per side, home and away.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class LeaguePartTeamModel {
    var away_table: LeagueTeamItemModel? = null
    var home_table: LeagueTeamItemModel? = null
}
