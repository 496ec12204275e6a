package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

/**
 * JSON keys must match these property names; an absent key leaves null.
 */
@Keep
class GoalNumberModel {

    var away_matches: Int? = null
    var home_matches: Int? = null
    var total_matches: Int? = null

    var total_normal_05: Int? = null;//总进球0.5 以上几场
    var total_normal_15: Int? = null;//总进球1.5 以上几场
    var total_normal_25: Int? = null;//总进球2.5 以上几场
    var total_normal_35: Int? = null;//总进球3.5 以上几场


}
