/*
 * Per-team record: alias, logo URL, and nullable home and away lists of TotalScoreItemModel.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class TotalScoreModel {
    var team_alias: String? = null
    var logo_url: String? = null
    var home: List<TotalScoreItemModel>? = null
    var away: List<TotalScoreItemModel>? = null
}
