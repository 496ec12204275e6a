/*
 * Adds an expand flag and a nullable list of articles to the author model.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ArticleCanBuyItem : LiaoAuthorModel() {
    var expand: Boolean = false
    var articleInfo: MutableList<HomeArticleLiaoModel>? = null
}
