/*
 * Nullable holder for a left and right total with home and away counts, plus centre text.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TotalScoreItemData(
    var leftTotal: Int? = null,
    var leftHomeNum: Int? = null,
    var leftAwayNum: Int? = null,
    var centerContent: String? = null,
    var rightTotal: Int? = null,
    var rightHomeNum: Int? = null,
    var rightAwayNum: Int? = null
)
