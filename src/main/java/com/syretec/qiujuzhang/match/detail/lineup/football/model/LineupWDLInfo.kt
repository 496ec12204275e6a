/*
 * Groups three LineupWDLPartInfo entries, one each for home win, draw and away win.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep

@Keep
class LineupWDLInfo {
    var home_win: LineupWDLPartInfo? = null
    var draw: LineupWDLPartInfo? = null
    var away_win: LineupWDLPartInfo? = null
}
