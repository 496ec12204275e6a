/*
 * Holds a title plus home, away and total counts for a left and a right side, all zero by default.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class StatisticsItemModel(
    var title: String? = null,
    var leftHome: Int = 0,
    var leftAway: Int = 0,
    var leftTotal: Int = 0,
    var rightHome: Int = 0,
    var rightAway: Int = 0,
    var rightTotal: Int = 0
)
