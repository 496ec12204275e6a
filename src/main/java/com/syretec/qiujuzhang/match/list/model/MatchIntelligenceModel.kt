/*
 * Wraps a list of intelligence entries with a total count, and the list may be null.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class MatchIntelligenceModel {
    /**
     * list
     */
    var list: List<MatchIntelligenceItemModel>? = null

    /**
     * total
     */
    var total = 0

}
