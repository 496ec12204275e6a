/*
 * Tournament record with every field kept as a nullable string, so callers must parse match_num
 * themselves.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

@Keep
class NewsHotTournament {

    var sport_id: String? = null
    var tournament_id: String? = null
    var tournament_name: String? = null
    var logo_url: String? = null
    var season_id: String? = null
    var match_num: String? = null

}
