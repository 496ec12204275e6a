/*
 * Holds one typed value, with a second value0 string, all as nullable strings.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class FootballJcDataModel {

    var type: String? = null
    var value: String? = null

    var value0: String? = null

    /**
     * Only type and value appear in the text, so value0 never shows up in logs built from it.
     */
    override fun toString(): String {
        return "type:$type  value:$value"
    }
}
