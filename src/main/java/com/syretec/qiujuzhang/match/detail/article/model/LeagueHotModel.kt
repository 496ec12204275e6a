/*
 * Carries one author entry with profile, follower, price, article and sales fields. All of them
 * are nullable strings, the numeric ones included.
 */
package com.syretec.qiujuzhang.match.detail.article.model

import androidx.annotation.Keep

@Keep
class LeagueHotModel {
    var avatar: String? = null
    var follower_num: String? = null
    var nick_name: String? = null
    var price: String? = null
    var total_article: String? = null
    var uid: String? = null
    var user_desc: String? = null
    var user_tag: String? = null
    var article_id: String? = null
    var sale_num: String? = null
}
