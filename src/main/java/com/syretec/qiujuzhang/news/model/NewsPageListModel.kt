/*
 * Page payload bundling several news lists, hot tournaments and match blocks; any list may be
 * null.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

@Keep
class NewsPageListModel {
    var list: List<NewsItemModel>? = null
    var new_list: List<NewsItemModel>? = null
    var hot_match: List<NewsHotTournament>? = null
    var middle_match: List<NewsMatchDescModel>? = null
    var zb_list: List<NewsItemModel>? = null
}
