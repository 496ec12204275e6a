/*
 * Holds one team's table row as nullable strings, from position and points down to win, draw and
 * loss counts, plus the team's name, logo and id.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class TeamRankModel {
    var position/*名次*/: String? = null
    var points/*积分*/: String? = null
    var goals/*进球*/: String? = null
    var goal_diff/*净胜球*/: String? = null
    var win_rate/*胜率*/: String? = null
    var win_count/*胜*/: String? = null
    var matches_count/*总场次*/: String? = null
    var draw_count/*平*/: String? = null
    var loss_count/*负*/: String? = null

    /**
     * fastjson fills this from either the team_name key or the team_cn key.
     */
    @JSONField(name = "team_name", alternateNames = ["team_cn"])
    var team_name: String? = null
    var team_logo_url: String? = null
    var team_id: String? = null
}
