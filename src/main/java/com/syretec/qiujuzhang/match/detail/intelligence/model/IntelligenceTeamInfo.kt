/*
 * Holds the names, logos and ids of the home and away teams, each nullable and unset until filled.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep

@Keep
class IntelligenceTeamInfo {
    var home_team_name: String? = null
    var home_team_logo: String? = null
    var home_team_id: String? = null
    var away_team_name: String? = null
    var away_team_logo: String? = null
    var away_team_id: String? = null
}
