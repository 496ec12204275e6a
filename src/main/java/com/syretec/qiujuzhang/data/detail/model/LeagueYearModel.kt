/*
 * Plain season record whose fields are all nullable strings; @Keep stops code shrinking from
 * renaming or removing these snake_case properties.
 */
package com.syretec.qiujuzhang.data.detail.model

import androidx.annotation.Keep

@Keep
class LeagueYearModel {

    var season_end: String? = null
    var season_id: String? = null
    var season_start: String? = null
    var season_year: String? = null
    var tournament_id: String? = null
    var tournament_name: String? = null

}
