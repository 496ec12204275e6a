/*
 * Holds a bookmaker's opening odds values; cornerHalfResult reads as "-" whenever its stored value
 * is null or empty.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.model

import androidx.annotation.Keep

@Keep
class InitialHandicapModel {
    var ovalue0: String? = null
    var initial_right: String? = null
    var initial_middle: String? = null
    var initial_left: String? = null
    var cornerHalfResult:String? = null
        get() = if (field.isNullOrEmpty()) "-" else field
}
