/*
 * Holds one legend entry: a color string and the rule name shown with it.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

@Keep
class ColorBean(
    var color: String? = null,//颜色
    var text: String? = null,//规则名称
)
