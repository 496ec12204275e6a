/*
 * Aggregates a referee's totals as Ints that default to 0, averages as strings, and three nested
 * bias breakdowns.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep

@Keep
class LineupRefereeStatInfo {
    var total_matches: Int = 0

    var yellow_cards: Int = 0

    var red_cards: Int = 0

    var penalties: Int = 0

    /**
     * Averages arrive as text and are not parsed here.
     */
    var avg_yellow: String? = null

    var avg_red: String? = null

    var avg_penalty: String? = null

    var wdl_bias: LineupWDLInfo? = null

    var tl_bias: LineupRefereeBiasInfo? = null

    var let_bias: LineupRefereeBiasInfo? = null

}
