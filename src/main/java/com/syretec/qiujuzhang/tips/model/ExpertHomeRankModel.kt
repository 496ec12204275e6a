package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

/**
 * Pairs a display text with a value, and both are nullable Strings.
 */
@Keep
class ExpertHomeRankModel {
    var text: String? = null
    var value:String? = null
}
