/*
 * Carries the article filter's title and its list of filter options, both nullable.
 */
package com.syretec.qiujuzhang.data.cup.model

import androidx.annotation.Keep

import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

@Keep
class WorldFilterModel {

    var title: String? = null

    var list_search: List<TipsHomeFilterModel>? = null

}
