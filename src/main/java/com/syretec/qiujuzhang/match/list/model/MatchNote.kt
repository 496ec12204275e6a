/*
 * Per-match note text with team names, Serializable for Java object serialization.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class MatchNote(): Serializable {
    var matchId = 0
    var sportId = ""
    var noteStr = ""
    var home_name = ""
    var away_name = ""
}
