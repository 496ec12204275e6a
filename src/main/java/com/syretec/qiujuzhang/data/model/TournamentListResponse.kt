/*
 * Describes one tournament parsed by fastjson. The basketball presenter wraps each one in a
 * TournamentItem, and a click passes tournamentId and seasonId on to open league details.
 */
package com.syretec.qiujuzhang.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class TournamentListResponse {
    @field:JSONField(name = "jump_url")
    var jumpUrl: String? = null

    @field:JSONField(name = "logo_url")
    var logoUrl: String? = null

    @field:JSONField(name = "season_id")
    var seasonId: String? = null

    @field:JSONField(name = "sport_id")
    var sportId: String? = null

    @field:JSONField(name = "tournament_en_name")
    var tournamentEnName: String? = null

    @field:JSONField(name = "tournament_id")
    var tournamentId: String? = null

    @field:JSONField(name = "tournament_name")
    var tournamentName: String? = null
}
