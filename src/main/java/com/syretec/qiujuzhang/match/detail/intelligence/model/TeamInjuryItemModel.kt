/*
 * Describes one injured player as nullable strings: name, statistics, injured part, reason,
 * detail, identity and position.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep

@Keep
class TeamInjuryItemModel {
    var player_name: String? = null
    var statistics: String? = null
    var injury_part: String? = null
    var reason: String? = null
    var detail: String? = null
    var identity: String? = null
    var position: String? = null
}
