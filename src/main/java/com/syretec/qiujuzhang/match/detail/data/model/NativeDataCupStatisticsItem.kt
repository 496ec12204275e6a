/*
 * One team's row in a cup table; most values, counts included, are strings, but win_rate is a
 * Float and streak an Int.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataCupStatisticsItem {
    /**
     * Each setter is private, so code outside this class can only read these values.
     */
    var logo_url: String? = null
        private set
    var position: String? = null
        private set
    var team_cn: String? = null
        private set
    var matches_count : String? = null
        private set
    var win_count: String? = null
        private set
    var fumble: String? = null
        private set
    var loss_count: String? = null
        private set
    var win_rate: Float? = null
        private set
    var goals: String? = null
        private set
    var game_behind: String? = null
        private set
    var team_id: String? = null
        private set
    var streak : Int? = null
        private set
}
