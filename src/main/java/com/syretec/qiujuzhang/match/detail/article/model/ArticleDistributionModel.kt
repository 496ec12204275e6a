/*
 * Wraps a view permission flag, a count and a list of distribution entries. Every field is
 * nullable.
 */
package com.syretec.qiujuzhang.match.detail.article.model

import androidx.annotation.Keep

@Keep
class ArticleDistributionModel {
    var can_view: Boolean? = null
    var distribution_count: Int? = null
    var distribution_info: List<ArticleDistributionDetail>? = null
}
