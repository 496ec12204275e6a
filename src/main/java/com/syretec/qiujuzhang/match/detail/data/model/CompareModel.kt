/*
 * Holds home, away and total match counts as nullable Ints; @Keep keeps its names intact so
 * reflection-based JSON binding still matches them.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class CompareModel {
    /**
     * The only field defaulting to 0; the rest stay null when their keys are absent.
     */
    var total_matches: Int? = 0

    var home_as_win: Int? = null

    var home_as_loss: Int? = null

    var away_as_win: Int? = null

    var away_as_loss: Int? = null

    var home_tl_over: Int? = null

    var away_tl_over: Int? = null

    var home_tl_under: Int? = null

    var away_tl_under: Int? = null

    var total_as_no: Int? = null

    var total_as_win: Int? = null

    var total_as_loss: Int? = null

    var total_tl_over: Int? = null

    var total_tl_no: Int? = null

    var total_tl_under: Int? = null

}
