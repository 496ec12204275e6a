/*
 * Pairs a style string with a data string, both defaulting to empty rather than null.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class TipsContentModel {
    var style: String = ""
    var data: String = ""
}
