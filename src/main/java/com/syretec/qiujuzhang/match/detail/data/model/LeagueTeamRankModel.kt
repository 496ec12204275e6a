/*
 * Splits standings into half and whole views, each a LeaguePartTeamModel.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class LeagueTeamRankModel {
    var half: LeaguePartTeamModel? = null
    var whole: LeaguePartTeamModel? = null
}
