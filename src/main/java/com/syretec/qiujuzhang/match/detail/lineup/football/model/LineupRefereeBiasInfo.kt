/*
 * Holds three counts, up, walk and down, each 0 when absent.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep

@Keep
class LineupRefereeBiasInfo {
    var up = 0
    var walk = 0
    var down = 0
}
