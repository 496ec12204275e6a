/*
 * Seven nullable counts: win, draw, loss, their handicap versions and opposite_team_count; unlike
 * HandicapRecordModel, they start null, not zero.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class MatchFeatureModel {
    var draw_count: Int? = null
    var draw_handicap_count: Int? = null
    var loss_count: Int? = null
    var loss_handicap_count: Int? = null
    var opposite_team_count: Int? = null
    var win_count: Int? = null
    var win_handicap_count: Int? = null

}
