/*
 * Splits benefit items into home and away lists, both nullable.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep

@Keep
class TeamBenefitModel {
    var home_list: List<TeamBenefitItemModel>? = null
    var away_list: List<TeamBenefitItemModel>? = null
}
