/*
 * Pairs two nullable MatchFeatureModel values, before and after, for one team.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TeamRecordFeatureModel {
    var before: MatchFeatureModel? = null/*状态相关*/
    var after: MatchFeatureModel? = null/*近期赛程*/
}
