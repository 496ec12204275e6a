/*
 * Data holders for match filter options: each odds option keeps a selection flag, a filter type, a
 * pan value and the matches it covers.
 */
package com.syretec.qiujuzhang.match.filter.model

import Match.MatchOuterClass
import androidx.annotation.Keep
import com.syretec.qiujuzhang.match.list.model.MatchFilterType

@Keep
class OddsFilterWrapperModel(
    var selected: Boolean,
    var filterType: MatchFilterType?,
    var panValue: Float,
    var footballList: ArrayList<MatchOuterClass.MatchDetail>
)
