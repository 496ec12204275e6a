/*
 * Identifies a match referee by id and names, and carries nested statistics.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class LineupRefereeInfo {

    @JSONField(name = "referee_id")
    var refereeId: String? = null

    @JSONField(name = "referee_name")
    var refereeName: String? = null

    @JSONField(name = "referee_en_name")
    var refereeEnName: String? = null

    var country_name: String? = null

    var stat_info: LineupRefereeStatInfo? = null
}
