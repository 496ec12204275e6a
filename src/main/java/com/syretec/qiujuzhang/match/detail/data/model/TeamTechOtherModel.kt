/*
 * Holds one team's recent counts as nullable integers: matches played, total_normal_bts,
 * full-match shutouts, and half-time goals scored and conceded.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TeamTechOtherModel {
    var total_matches/*近期赛(总)*/: Int? = null
    var total_normal_bts: Int? = null
    var total_normal_cs/*全场(零封)*/: Int? = null
    var total_half_normal_goal/*半场来得分*/: Int? = null
    var total_half_normal_loss_goal/*半场被得分*/: Int? = null
}
