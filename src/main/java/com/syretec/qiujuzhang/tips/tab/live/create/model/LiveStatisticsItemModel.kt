/*
 * One title and value pair of strings, both defaulting to empty.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.model

import androidx.annotation.Keep

@Keep
class LiveStatisticsItemModel {

    var title: String = ""

    var value: String = ""

}
