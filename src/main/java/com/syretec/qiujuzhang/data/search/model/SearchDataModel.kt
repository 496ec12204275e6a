/*
 * Plain data holder for one search result: icon, title, and sport, season and tournament ids.
 */
package com.syretec.qiujuzhang.data.search.model

import androidx.annotation.Keep

@Keep
class SearchDataModel {
    var icon: String? = null
    var season_id: String? = null
    var sport_id: String? = null
    var title: String? = null
    var tournament_id: String? = null
}
