/*
 * Groups one FootballJcTypeData per market, with four basketball and five football fields matched
 * by property name, plus a separate result list. Each field stays null when its key is absent from
 * the parsed data.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class FootballJcDataResp {
    var basketball_rf_wl: FootballJcTypeData? = null
    var basketball_score_gap: FootballJcTypeData? = null
    var basketball_tl: FootballJcTypeData? = null
    var basketball_wl: FootballJcTypeData? = null
    var football_goal_num: FootballJcTypeData? = null
    var football_half_full: FootballJcTypeData? = null
    var football_rq_wdl: FootballJcTypeData? = null
    var football_score_info: FootballJcTypeData? = null
    var football_wdl: FootballJcTypeData? = null

    /**
     * Result rows, kept apart from the per-market groups above.
     */
    var result: List<JcResultItemModel>? = null
}
