/*
 * A match linked to a live room: match and sport ids plus the two team names, all nullable
 * strings.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep

@Keep
class LiveMatchVsModel {

    var match_id:String? = null
    var sport_id: String? = null
    var home_team_name: String? = null
    var away_team_name: String? = null
}
