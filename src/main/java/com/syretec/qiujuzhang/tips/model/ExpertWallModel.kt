/*
 * One wall entry with status, sport, style, a typed value and author details; every field is
 * nullable, so absent keys stay null.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertWallModel {
    var live_status: String? = null
    var sport_id: String? = null
    var style_id: String? = null
    var wall_type: String? = null
    var wall_value: String? = null
    var user_info: LiaoAuthorModel? = null
}
