/*
 * Holds one result row as four nullable strings: name, odds, result and goal.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class JcResultItemModel {
    var name: String? = null
    var odds: String? = null
    var result: String? = null
    var goal: String? = null
}
