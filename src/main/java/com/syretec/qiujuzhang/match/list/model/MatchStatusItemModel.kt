/*
 * Holds one match row parsed by fastjson: ids, names, rounds and scores are strings defaulting to
 * empty, while trend lists, filters and status stay null until set.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class MatchStatusItemModel {

    var match_id = ""
    var tournament_name = ""
    var match_time = ""
    var home_team_name = ""
    var away_team_name = ""
    var jc_round = ""
    var bd_round = ""
    var zc_round = ""
    var home_team_score = ""
    var away_team_score = ""
    var home_team_normal_time_score = ""
    var away_team_normal_time_score = ""
    var home_trends: List<MatchTeamStatusItemInfo>? = null
    var away_trends: List<MatchTeamStatusItemInfo>? = null
    var filter_list: List<String>? = null


    /**
     * Reads the JSON key is_hot instead of the property name.
     */
    @JSONField(name = "is_hot")
    var hot = 0
    var status: String? = null

    var isFollow = false

    var start_time: Long = 0
}
