/*
 * A report's tag, made of an id, a name and a colour string.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.model

import androidx.annotation.Keep

@Keep
class MatchWonderfulTag {
    var id: Int? = null
    var name: String? = null
    var color: String? = null
}
