/*
 * Wraps reward options under new_list, which stays null when absent.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

@Keep
class NewsRewardListResp {

    var new_list: List<NewsRewardItem>? = null

}
