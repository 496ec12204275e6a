/*
 * Tournament header for a match, holding an id, a name, a logo as a string and a reverse value.
 * Each field is bound by JSONField to its snake_case key.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class LaoMatchTournamentInfo {
    @JSONField(name = "tournament_id")
    var tournamentId: String? = null

    @JSONField(name = "reverse")
    var reverse: String? = null

    @JSONField(name = "tournament_name")
    var tournamentName: String? = null

    @JSONField(name = "tournament_logo")
    var tournamentLogo: String? = null
}
