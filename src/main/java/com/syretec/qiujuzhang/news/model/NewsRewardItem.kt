/*
 * One reward option whose price defaults to 0 when absent.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

@Keep
class NewsRewardItem {

    var price: Int = 0

}
