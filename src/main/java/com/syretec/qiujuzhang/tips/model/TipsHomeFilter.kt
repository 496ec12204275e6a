/*
 * Groups a text label, three nullable lists of key/name filter entries and an optional inserted-ad
 * model.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class TipsHomeFilter {
    var text: String? = null
    var complex_list: MutableList<TipsHomeFilterModel>? = null
    var list_search: MutableList<TipsHomeFilterModel>? = null
    var wall_search: MutableList<TipsHomeFilterModel>? = null
    var list_insert_ad: TipsInsertAdModel? = null
}
