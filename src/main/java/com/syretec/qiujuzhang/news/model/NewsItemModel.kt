/*
 * Data holder for one news entry, with TipsContentModel body blocks, three logo fields and
 * optional NewsMatchDescInfo.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

import com.syretec.qiujuzhang.tips.model.TipsContentModel

@Keep
class NewsItemModel {

    var id: Int = 0
    var type: String? = null
    var title: String? = null
    var created_at: String? = null
    var content: List<TipsContentModel>? = null
    var lable_name1: String? = null
    var lable_name2: String? = null

    var logo1: String? = null
    var logo2: String? = null
    var logo3: String? = null
    /**
     * Defaults to 1, not 0, when the key is absent.
     */
    var logo_type: Int = 1

    var match_info: NewsMatchDescInfo? = null
}
