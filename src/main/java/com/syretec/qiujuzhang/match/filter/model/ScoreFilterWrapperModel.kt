/*
 * Wraps one tournament for the score filter, with a mutable selection flag and its match count.
 */
package com.syretec.qiujuzhang.match.filter.model

import Match.MatchOuterClass
import androidx.annotation.Keep

@Keep
class ScoreFilterWrapperModel(
    var selected: Boolean,
    var tournament: MatchOuterClass.Tournament,
    val machCount: Int
)
