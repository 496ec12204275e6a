package com.syretec.qiujuzhang.match.detail.lineup.football.model

import androidx.annotation.Keep

/**
 * One outcome of a referee's win/draw/loss record: how many of his matches ended so.
 */
@Keep
class LineupWDLPartInfo {
    var count: Int = 0
}
