/*
 * Holds the home and away scores for one part of a match as strings; the companion constants give
 * the part names that type can hold.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class ScoreInfoModel {
    companion object {
        const val PART_1 = "Period1"
        const val PART_2 = "Period2"
        const val PART_3 = "Period3"
        const val PART_4 = "Period4"
        const val PART_OT = "ot"
    }

    var home: String? = null
    var away: String? = null
    var type: String? = null
}
