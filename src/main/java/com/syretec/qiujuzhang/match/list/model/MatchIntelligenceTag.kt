/*
 * Tag for an intelligence entry: id, name and color, defaulting to zero or empty.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class MatchIntelligenceTag {
    /**
     * id
     */
    var id = 0

    /**
     * name
     */
    var name = ""

    /**
     * color
     */
    var color = ""
}
