/*
 * Pairs each side's TeamRecordFeatureModel with that side's rank, kept as a nullable string.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class RecordFeatureModel {
    var away: TeamRecordFeatureModel? = null
    var home: TeamRecordFeatureModel? = null
    var home_rank: String? = null
    var away_rank: String? = null
}
