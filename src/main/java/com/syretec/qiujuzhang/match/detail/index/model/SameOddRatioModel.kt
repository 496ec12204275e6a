/*
 * Ratio strings for the left, middle and right sides of one group.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class SameOddRatioModel {
    var left: String? = null
    var middle: String? = null
    var right: String? = null
}
