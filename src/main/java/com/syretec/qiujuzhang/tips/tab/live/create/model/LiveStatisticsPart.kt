/*
 * One titled group of statistics rows, and the row list may be null.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.model

import androidx.annotation.Keep

@Keep
class LiveStatisticsPart {

    var title: String = ""

    var list: List<LiveStatisticsItemModel>? = null
}
