/*
 * Holds one benefit item for a team. MatchIntelligenceModel reads only benefit_type, sorting items
 * with 1 and 2 into its two groups.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep

@Keep
class TeamBenefitItemModel {
    var id: Int? = null
    var title: String? = null
    var content: String? = null
    var benefit_type: Int? = null
    var team_type: Int? = null
    var inform: String? = null
    var benefit_name: String? = null
}
