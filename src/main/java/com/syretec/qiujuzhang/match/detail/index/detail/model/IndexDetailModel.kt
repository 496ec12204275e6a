/*
 * Holds one odds-history entry that IndexDetailResp.parseNative fills by position from a
 * caret-separated record; nothing shown here sets hasBeforeLine, so it stays false.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.model

import androidx.annotation.Keep

@Keep
class IndexDetailModel {
    var matchId: String? = null
    var sportId: String? = null
    var indexId: String? = null
    var companyId: String? = null
    var indexType: String? = null
    var lockPlate: String? = null
    var currentPan: String? = null //盘口
    var currentLeft: String? = null
    var currentCenter: String? = null
    var currentRight: String? = null
    /**
     * Stays 0 when the source field is not a valid Long, as does runningTime.
     */
    var changeTime: Long = 0
    var returnRate: String? = null
    var basketSection: String? = null
    var runningTime: Long = 0
    var homeScore: String? = null
    var awayScore: String? = null
    var hasBeforeLine: Boolean = false
}
