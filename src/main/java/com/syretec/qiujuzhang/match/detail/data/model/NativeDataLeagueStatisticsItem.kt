/*
 * One standings row. Counts, goals and position arrive as nullable strings, while streak alone is
 * a nullable Int.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataLeagueStatisticsItem {

    val fumble: String? = null
    val goals: String? = null
    val loss_count: String? = null
    val matches_count: String? = null
    val position: String? = null
    val streak: Int? = null
    val win_count: String? = null

}
