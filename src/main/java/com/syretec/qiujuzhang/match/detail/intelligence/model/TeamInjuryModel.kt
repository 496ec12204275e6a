/*
 * Holds home and away injury lists plus an analysis text, all nullable.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep

@Keep
class TeamInjuryModel {
    var home_list: List<TeamInjuryItemModel>? = null
    var away_list: List<TeamInjuryItemModel>? = null
    var analysis: String? = null
}
