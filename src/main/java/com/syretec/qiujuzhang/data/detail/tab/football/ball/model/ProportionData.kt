/*
 * Holds one team's ids, name, logo, num, total_num and proportion, all nullable strings defaulting
 * to null.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.model

import androidx.annotation.Keep

@Keep
class ProportionData(
    var team_id: String? = null,
    var season_id: String? = null,
    var tournament_id: String? = null,
    var team_name: String? = null,
    var logo_url: String? = null,
    var num: String? = null,
    var total_num: String? = null,
    var proportion: String? = null
)
