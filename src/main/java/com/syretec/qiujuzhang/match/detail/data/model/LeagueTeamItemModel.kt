/*
 * One team's standing: a grade string plus four TeamRankModel slices, which are home, away, total
 * and recent6, all nullable.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class LeagueTeamItemModel {
    var away: TeamRankModel? = null
    var grade: String? = null
    var home: TeamRankModel? = null
    var recent6: TeamRankModel? = null
    var total: TeamRankModel? = null
}
