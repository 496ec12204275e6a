/*
 * One node of a recursive tree. The team1 and team2 fields, their scores and the winner describe
 * the pairing at this node.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataPromotionChartNode {

    /**
     * Nodes nest here, so walking the chart means descending until this is null or empty.
     */
    var children: List<NativeDataPromotionChartNode>? = null
    var line_order: String? = null
    /**
     * The ids are kept as one string, apart from the parsed match_list.
     */
    var match_ids: String? = null
    var match_list: List<NativeDataPromotionMatch>? = null
    var round_descript: String? = null
    var round_order: String? = null
    var status: Int? = null
    var team1_id: String? = null
    var team1_logo_url: String? = null
    var team1_name: String? = null
    var team1_score: String? = null
    var team2_id: String? = null
    var team2_logo_url: String? = null
    var team2_name: String? = null
    var team2_score: String? = null
    var winner: String? = null

}
