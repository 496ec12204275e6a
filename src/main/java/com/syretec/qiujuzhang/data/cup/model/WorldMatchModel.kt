/*
 * Describes one recent match: its ids, match time, both teams' names and logos, and an article
 * count, all held as nullable strings.
 */
package com.syretec.qiujuzhang.data.cup.model

import androidx.annotation.Keep

@Keep
class WorldMatchModel {

    var match_id: String? = null
    var sport_id: String? = null
    var match_time: String? = null
    var home_team_name: String? = null
    var home_team_logo: String? = null
    var away_team_name: String? = null
    var away_team_logo: String? = null
    var article_num: String? = null


}
