/*
 * Holds a nullable count and two nullable strings, lt and rt.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TotalScoreItemModel {
    var count: Int? = null
    var lt: String? = null
    var rt: String? = null
}
