/*
 * Wraps the list of referee history entries, which stays null when the key is absent.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep

@Keep
class LineupRefereeHistoryModel {
    var list: List<LineupRefereeHistoryItem>? = null
}
