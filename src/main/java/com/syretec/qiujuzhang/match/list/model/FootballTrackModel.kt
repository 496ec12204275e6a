/*
 * Holds optional tracking and intelligence models, and both start as null.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class FootballTrackModel {
    var tracking: MatchStatusModel? = null
    var intelligence: MatchIntelligenceModel? = null
}
