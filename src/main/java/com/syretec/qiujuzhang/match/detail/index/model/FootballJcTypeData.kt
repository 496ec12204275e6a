/*
 * Holds one market's values in one of three shapes: home, draw and away lists; home and away gap
 * lists with an ovalue string; or a single string with a generic list.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class FootballJcTypeData {

    /**
     * 主胜值 平值 客胜值
     */
    var home_score: List<FootballJcDataModel>? = null
    var draw_score: List<FootballJcDataModel>? = null
    var away_score: List<FootballJcDataModel>? = null


    /**
     * 让球主胜值  让球平值 让球客胜值
     */
    var ovalue: String? = null
    var home_gap: List<FootballJcDataModel>? = null
    var away_gap: List<FootballJcDataModel>? = null


    /**
     *  单双值 ／大小值
     */
    var single: String? = null
    var list: List<FootballJcDataModel>? = null


    /**
     * update_time is a nullable Long, so callers must handle null, unlike
     * MatchIndexBook.change_time.
     */
    var type_id: String? = null
    var update_time: Long? = null
}
