/*
 * The three filter kinds: score, let and tl.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
enum class MatchFilterType {
    FILTER_SCORE,
    FILTER_LET,
    FILTER_TL
}
