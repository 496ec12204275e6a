/*
 * A named ranking table with whole and half rank lists, bound by property name.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class CupScoreRankNewModel {
    var table_name: String? = null
    var whole_rank: MutableList<TeamRankModel>? = null
    var half_rank: MutableList<TeamRankModel>? = null
}
