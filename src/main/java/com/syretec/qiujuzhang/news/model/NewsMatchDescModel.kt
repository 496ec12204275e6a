/*
 * Pairs one match's NewsMatchDescInfo with its related news entries.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

@Keep
class NewsMatchDescModel {
    var list: List<NewsItemModel>? = null
    var info: NewsMatchDescInfo? = null
}
