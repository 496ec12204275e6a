/*
 * Eighteen nullable counters, all starting at zero: as win, no and loss, and tl over, no and
 * under, each given for total, home and away.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class HandicapRecordModel {
    var total_as_win: Int? = 0
    var total_as_no: Int? = 0
    var total_as_loss: Int? = 0
    var home_as_win: Int? = 0
    var home_as_no: Int? = 0
    var home_as_loss: Int? = 0
    var away_as_win: Int? = 0
    var away_as_no: Int? = 0
    var away_as_loss: Int? = 0
    var total_tl_over: Int? = 0
    var total_tl_no: Int? = 0
    var total_tl_under: Int? = 0
    var home_tl_over: Int? = 0
    var home_tl_no: Int? = 0
    var home_tl_under: Int? = 0
    var away_tl_over: Int? = 0
    var away_tl_no: Int? = 0
    var away_tl_under: Int? = 0
}
