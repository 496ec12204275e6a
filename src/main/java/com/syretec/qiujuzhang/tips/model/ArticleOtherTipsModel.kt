/*
 * Holds two nullable article lists, and both stay null until they are assigned.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ArticleOtherTipsModel {
    //此场赛事其他预测
    var match_other: MutableList<HomeArticleLiaoModel>? = null

    //此达人其他预测
    var user_other: MutableList<HomeArticleLiaoModel>? = null
}
