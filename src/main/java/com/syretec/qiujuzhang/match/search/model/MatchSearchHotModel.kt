/*
 * Holds one hot-search entry: sport id, match id and both team names, all nullable.
 */
package com.syretec.qiujuzhang.match.search.model

import androidx.annotation.Keep

@Keep
class MatchSearchHotModel {
    var sport_id: String? = null
    var match_id: String? = null
    var home_team_name: String? = null
    var away_team_name: String? = null
}
